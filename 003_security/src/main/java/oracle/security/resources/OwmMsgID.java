/*
 * Declares a fixed set of message identifiers for the Owm facility as constants of one interface,
 * each value a short string of digits, together with PACKAGE and FACILITY strings that name their
 * group. The interface has no methods and no state, so there is no call order to keep; a class can
 * read a constant by qualified name or by implementing the interface. Every field is a
 * compile-time String constant, so the Java compiler copies its value into each class that uses
 * it, and a changed value takes effect there only after that class is recompiled.
 */
package oracle.security.resources;

/**
 * Every field declared in an interface is implicitly public, static and final, so the explicit
 * modifiers on each constant below add nothing to their meaning.
 */
public interface OwmMsgID {
   
/*==========================================================================
 * START - Defined Package 
 *
 *=========================================================================*/
    public static final String PACKAGE =
        "oracle.security.resources";
    /**
     * Holds the text "Owm"; PACKAGE, just above, repeats this interface's own package name, and
     * nothing in this code checks either string.
     */
    public static final String FACILITY =
        "Owm";
/*==========================================================================
 * END - Defined Package 
 *=========================================================================*/

/*==========================================================================
 * START - Message IDs
  =========================================================================*/
    // Owm
    public static final String _COMPONENT_VERSION = "1000";
    
    /**
     * The button labels take the consecutive values 1001 to 1008, one above the version entry at
     * 1000; no constant here uses 1009, and the next group resumes at 1010.
     */
    public static final String LABEL_BUTTON_OK = "1001";
    public static final String LABEL_BUTTON_CANCEL = "1002";
    public static final String LABEL_BUTTON_BROWSE = "1003";
    public static final String LABEL_BUTTON_HELP = "1004";
    public static final String LABEL_BUTTON_APPLY = "1005";
    public static final String LABEL_BUTTON_RETRY = "1006";
    public static final String LABEL_BUTTON_COPY = "1007";
    public static final String LABEL_BUTTON_PASTE = "1008";
    
    /**
     * Each constant's value is split from its name onto the next line; only the string literal is
     * the value, and the line break has no effect.
     */
    public static final String NO_IMPL_NOW =
        "1010";
    public static final String TRY_AGAIN =
        "1011";
    public static final String DLG_TITLE_SOURCE =
        "1012";
    public static final String NOT_AVAILABLE =
         "1013";
    
    /**
     * Values within a group mostly count up by one, with gaps between groups, such as 1018
     * followed by 1021, so a new identifier placed in a gap must still be checked against the
     * whole file.
     */
    public static final String WALLET_LOC =
        "1014";
    public static final String USER_NAME =
        "1015";
    public static final String PASSWORD_REC =
        "1016";
    public static final String WALLET_PASSWORD = 
        "1017";
    public static final String CONFIRM_PASSWORD = 
        "1018";
        
    public static final String DEL_WALLET_WARN =
        "1021";
    
    public static final String OLD_WALLET_PASSWORD =
        "1026";
    public static final String NEW_WALLET_PASSWORD =
        "1027";
    public static final String CONF_WALLET_PASSWORD =
        "1028";
    
    public static final String LOGIN_INFO =
        "1031";
    public static final String LOCAL_COPY =
        "1032";
    public static final String DIR_SERVICE =
        "1033";
    public static final String DIST_NAME =
        "1034";
    public static final String CHANGE_PASSWORD = 
        "1035";
    public static final String SOURCE_OF_WALLET = 
        "1036";
    public static final String ENT_LOGIN = 
        "1037";
    
    public static final String INFO_NOTE = 
        "1041";
    public static final String CMN_NAME =
        "1042";
    public static final String ORG_UNIT =
        "1043";
    /**
     * ORG and LOCALITY break the local run by taking 1686 and 1687 from the high range instead of
     * a 104x value, so the neighbouring lines do not show which numbers are free.
     */
    public static final String ORG =
        "1686";
    public static final String LOCALITY =
        "1687";
    public static final String STATE =
        "1044";
    public static final String COUNTRY =
        "1045";
    public static final String KEY_SIZE =
        "1046";
    public static final String KEY512 =
        "1047";
    public static final String KEY768 =
        "1048";
    public static final String KEY1024 =
        "1049";
    public static final String BITS =
        "1050";
    /**
     * ADVANCED holds 1040 although it is declared after BITS at 1050; source order in this
     * interface does not follow numeric order.
     */
    public static final String ADVANCED =
        "1040";
    
    
    public static final String ADD_CERT_OPTION = 
        "1051";
    public static final String CUTnPASTE =
        "1052";
    public static final String SELECT_FILE =
        "1053";
    public static final String CERT_PASTE_INFO =
        "1054";
    public static final String USER_CERT_NO_MATCH = 
        "1055";
    public static final String TRUSTED_CERT_NAME = 
        "1056";
    public static final String SERIAL_NO = 
        "1057";
    public static final String EXP_DATE = 
        "1058";
    public static final String FINGER_PRINT_INFO = 
        "1059";
        
    /**
     * From here the declarations keep name and value on one line, which does not change their
     * meaning.
     */
    public static final String FSD_CHOOSE = "1061";
    public static final String FS_DIRECTORY = "1062";
    public static final String ENTER_FILE_NAME = "1063";
    public static final String LABEL_VERSION = "1066";
    public static final String LABEL_SUBJECT = "1067";
    public static final String LABEL_ISSUER = "1068";
    public static final String LABEL_KEY_TYPE = "1069";
    
    public static final String REQESTED_IDENTITY = "1071";
    public static final String WALLET_EXISTS_OPTION = "1076";
    public static final String WALLET_OPT_REP = "1077";
    public static final String WALLET_REP_REUSE = "1078";
    
    public static final String CERT_REQ_CREATED_INFO = "1081";
    public static final String ADV_DN = "1082";
    public static final String ADV_DN_KEYSIZE = "1083";
    
    /**
     * CERT_EMPTY_MSG stands alone at 1086, between the 108x request entries above and the 1091
     * group below.
     */
    public static final String CERT_EMPTY_MSG = "1086";
    
    public static final String REQ_IDENTITY = "1091";
    public static final String CERT_REQUEST = "1092";
    public static final String ETC_LIST_NAME = "1096";
    public static final String ETC_LIST_ISSUER = "1097";
    public static final String ISSUE_DATE = "1098";
    public static final String ETC_LIST_FINGERPRINT = "1099";
    public static final String ETC_LIST = "1100";
    public static final String ETC_IDENTITY = "1101";
    public static final String CERT_MD5_FINGERPRINT = "1102";
    public static final String CERT_SHA1_FINGERPRINT = "1103";
        
    public static final String WALLET_LOC_NOTE = "1106";
    public static final String ET_ADMIN_DN = "1107";
    public static final String KEY_INFO = "1108";
    public static final String KEY_SIZE_BITS = "1109";
    
    /**
     * The four page titles run 1111 to 1114 and close the 1000 range; the menu strings below begin
     * again at 1500.
     */
    public static final String PAGE_TITLE_GENERAL = "1111";
    public static final String PAGE_TITLE_CERT_REQ = "1112";
    public static final String PAGE_TITLE_CERT = "1113";
    public static final String PAGE_TITLE_REN_CERT = "1114";

    //Menu Strings
    public static final String MENU_WALLET = "1500";
    /**
     * The wallet menu entries are not in numeric order: SAVE at 1512 and SAVE_SYS at 1516 are
     * declared between CLOSE at 1503 and DEL at 1504, and EXIT at 1511 comes after EXP_SSO at
     * 1514.
     */
    public static final String MENU_WALLET_NEW = "1501";
    public static final String MENU_WALLET_OPEN = "1502";
    public static final String MENU_WALLET_CLOSE = "1503";
    public static final String MENU_WALLET_SAVE = "1512";
    public static final String MENU_WALLET_SAVE_SYS = "1516";
    public static final String MENU_WALLET_SAVE_AS = "1513";
    public static final String MENU_WALLET_DEL = "1504";
    public static final String MENU_WALLET_PASS = "1505";
    public static final String MENU_WALLET_UPLOAD = "1506";
    public static final String MENU_WALLET_DOWNLOAD = "1507";
    public static final String MENU_WALLET_LOGIN = "1508";
    public static final String MENU_WALLET_LOGOUT = "1509"; 
    public static final String MENU_WALLET_PREF = "1510"; 
    public static final String MENU_WALLET_EXP_SSO = "1514";
    public static final String MENU_WALLET_EXIT = "1511"; 
    
    public static final String MENU_OPERATIONS = "1520";
    public static final String MENU_CERT_CREAT = "1521";
    public static final String MENU_CERT_IMP = "1522"; //copy&paste/file
    public static final String MENU_CERT_IMP_TC = "1523"; 
    
    public static final String MENU_WALLET_REF = "1524";
    public static final String MENU_CERT_REM_TC = "1525";
    /**
     * MENU_CERT_REM_USERCERT takes 1530, above its neighbours that run 1524 to 1529, while
     * MENU_CERT_EXP_ALLTP and MENU_CERT_EXP_WALLET jump to 1685 and 1696.
     */
    public static final String MENU_CERT_REM_USERCERT = "1530"; 
    public static final String MENU_CERT_REM_ETCL = "1526";
    public static final String MENU_CERT_EXP_UC = "1527";
    public static final String MENU_CERT_EXP_CR = "1528";
    public static final String MENU_CERT_EXP_TCR = "1529";
    public static final String MENU_CERT_EXP_ALLTP= "1685";
    public static final String MENU_CERT_EXP_WALLET = "1696";
    
    //Tooltip Strings
    public static final String TOOLTIP_NEW = "1531"; 
    /**
     * The tooltip group picks up at 1531, straight after the 1530 taken by the menu entry above,
     * and runs to 1536.
     */
    public static final String TOOLTIP_OPEN = "1532"; 
    public static final String TOOLTIP_DELETE = "1533"; 
    public static final String TOOLTIP_PREF = "1534";
    public static final String TOOLTIP_HELP = "1535";
    public static final String TOOLTIP_SAVE = "1536";    
    
    //Root tree strings
    public static final String ROOT_ITEM_CERT = "1551";
    /**
     * The three tree root entries use 1551 to 1553, leaving 1537 to 1550 unused here.
     */
    public static final String ROOT_ITEM_TRUSTED_CERT = "1552";
    public static final String ROOT_ITEM_ENT_TRSTD_CERT = "1553";
    
    //Cert status strings
    public static final String CERT_STAT_EMPTY = "1556";
    /**
     * The status entries run 1556 to 1560 without gaps, and the two identifiers after them
     * continue at 1561 and 1562.
     */
    public static final String CERT_STAT_REQ = "1557";
    public static final String CERT_STAT_READY = "1558";
    public static final String CERT_STAT_RENREQ = "1559";
    public static final String CERT_STAT_UNKNOWN = "1560";
    
    public static final String REL_TREE_LOC = "1561"; 
    public static final String FILTER_LABEL = "1562"; 
    
    public static final String WALLET_LOCATION = "1566";
    public static final String CERTIFICATES = "1571";
    public static final String ENT_TRUSTED_CERT = "1572";
    public static final String TRUSTED_CERT = "1573";
    public static final String NODE_WALLET = "1581";
    
    public static final String APP_TITLE_VER = "1582";
    
    /**
     * APP_TITLE at 1586 sits four above APP_TITLE_VER at 1582, with 1583 to 1585 unused.
     */
    public static final String APP_TITLE = "1586";
    public static final String STATUS_READY = "1587";
    
    //Dialog Messages
    // Wallet Creation
    public static final String ASK_CREATE_DEF_DIR = "1591";
    public static final String NODEF_DIR_ASKCONT = "1592";
    
    public static final String TITLE_NEW_WLT = "1595";
    public static final String NULL_PASSWORD = "1596";
    public static final String PASS_NOT_MATCHED = "1597";
    public static final String WALLET_CREATION_FAIL = "1598";
    public static final String WALLET_CREATED = "1599";
    
    // Wallet Open
    public static final String NO_DEF_DIR_ASKCONT = "1600";
    /**
     * The open group starts one below its title, with NO_DEF_DIR_ASKCONT at 1600 and the rest
     * running 1601 to 1606.
     */
    public static final String TITLE_OPEN_WLT = "1601";
    public static final String WALLET_NOT_FOUND = "1602";
    public static final String WALLET_PASS = "1603";
    public static final String WRONG_PASS = "1604";
    public static final String WALLET_OPENED = "1605";
    public static final String WALLET_CLOSED = "1606";
    
    // Wallet Save
    public static final String NODEF_DIR_NOSYS_SAVE = "1800";
    /**
     * NODEF_DIR_NOSYS_SAVE, just above, is the only identifier at 1800; the rest of the save group
     * runs from 1607 to 1621 without gaps.
     */
    public static final String WALLET_EXISTS_CONF = "1607";
    public static final String EMPTY_WLT_NO_SAVE = "1608";
    public static final String WALLET_SAVED_IN_DEFAULT_LOC = "1609";
    public static final String WLT_SAVE_DEF_LOC_FAIL = "1610";
    public static final String CHECK_SYS_DEF_PATH = "1611";
    public static final String WALLET_SAVE_FAIL_DEF_PATH = "1612";
    public static final String WALLET_SAVED = "1613";
    public static final String WALLET_SAVE_FAIL = "1614";
    public static final String WALLET_EXISTS = "1615";
    public static final String AUTILOGIN_ENABLED = "1616";
    public static final String AUTOLOGIN_DISABLED = "1617";
    public static final String SSO_WLT_SAVE_FAIL = "1618";
    public static final String SSO_WLT_SAVED = "1619";
    public static final String DISABLE_AUTOLOGIN_FAIL = "1620";
    public static final String NO_WLT_FOUND_LOC = "1621";
    
    // Wallet Delete
    public static final String TITLE_DELETE_WLT = "1622";
    /**
     * The delete group continues the count from the save group, 1622 to 1625, and the
     * password-change group below carries on at 1626.
     */
    public static final String INVALID_PASSWORD = "1623";
    public static final String WLT_DELETED = "1624";
    public static final String CAN_NOT_DEL_WLT = "1625";
    
    // Change Wallet Password
    public static final String CHANGE_WLT_PASS = "1626";
    public static final String OLD_PASS_NOT_MATCHED = "1627";
    public static final String WLT_PASS_CHANGED = "1628";
    
    // Upload Wallet to OID
    public static final String UPLOAD_WLT_TO_DIRSRV = "1629";
    public static final String WLT_PASSWORD = "1630";
    
    // Download wallet from OID
    public static final String DLOAD_WLT_FROM_DIRSRV = "1631";
      
    // Logout
    public static final String LOGOUT_WRN = "1633";     
    /**
     * The value 1632 is skipped between the download title at 1631 and the logout warning at 1633.
     */
    public static final String GENERAL = "1634";
      
    // Wallet not saved
    public static final String CONF_SAVE_WLT = "1635";  
    public static final String CONF_WLT_OWRITE = "1636";
    
    // Cert Request 
    public static final String CREATE_CERT_REQ = "1637";  
    public static final String ADV_DN_DLG = "1638";
    public static final String WRONG_DN = "1639";
    public static final String NO_USER_INFO = "1640";
    public static final String CERT_REQ_CREATION_FAIL = "1641";
    
    // Cert Installation 
    public static final String INCORRECT_CERT_PASTE = "1642";
    /**
     * The certificate install group runs 1642 to 1645, and the trusted-certificate import group
     * below follows at 1646 to 1649.
     */
    public static final String IMP_CERT = "1643";
    public static final String IMP_SUCC_CERT = "1644";
    public static final String CERT_INST_FAIL = "1645";
    
    // Trusted Cert import 
    public static final String TITLE_IMP_TC = "1646";
    public static final String TC_INST_FAIL = "1647";
    public static final String TC_SUCC_IMPORT = "1648";
    public static final String SELECT_TC_TREE =  "1649";
    
    // User cert removal
    public static final String CONF_USR_CERT = "1650";
    /**
     * The removal groups here take 1650 to 1653; WRN_REM_ETC below jumps to 1664 rather than
     * continuing at 1654.
     */
    public static final String FAIL_DEL_UC = "1651";
    
    // Trusted Cert removal
    public static final String WRN_TC_REM = "1652";
    public static final String REM_TC_FAIL = "1653";
    
    
    // Temp Trusted Cert
    public static final String WRN_REM_ETC = "1664";
    
    // User cert export
    
    public static final String TITLE_EXP_USR_CERT = "1654";
    
    /**
     * The export groups run in threes of title, success and error: 1654 to 1656, 1657 to 1659 and
     * 1660 to 1662, with WLT_REF then taking 1663.
     */
    public static final String EXP_UC_SUCC = "1655";
    public static final String EXP_UC_ERROR = "1656";
    
    public static final String TITLE_EXP_CERT_REQ = "1657";
    public static final String CERT_REQ_EXP_SUCC = "1658";
    public static final String ERR_EXP_USR_CERT_REQ = "1659";
    
    public static final String TITLE_EXP_TC = "1660";
    public static final String TC_EXP_SUCC = "1661";
    public static final String ERR_TC_EXP = "1662";
    
    public static final String WLT_REF = "1663";
    
    /**
     * NO_CA_CERT holds 1693, declared here beside SEL_DIR at 1665 rather than with the 169x
     * entries near the end.
     */
    public static final String NO_CA_CERT = "1693";
    public static final String SEL_DIR = "1665";
    
    public static final String HELP_BOOK_TITLE = "1666";
    
    /**
     * These four run 1667 to 1670; no constant here uses 1671 to 1684, and ASK_EXIT_WMGR below
     * takes 1688.
     */
    public static final String KEY_SIZE_HDR = "1667";
    public static final String CERT_EXP_DATE = "1668";
    public static final String LAUNCH_MSG = "1669";
    public static final String COPYRIGHT_MSG = "1670";
    
    public static final String ASK_EXIT_WMGR = "1688";
    
    /**
     * The export-all group takes 1689 to 1691, and RETRY_ABORTED follows at 1692.
     */
    public static final String TITLE_EXP_TC_ALL = "1689";
    public static final String TC_EXP_SUCC_ALL = "1690";
    public static final String ERR_TC_EXP_ALL = "1691";
    public static final String RETRY_ABORTED = "1692";
    
    /**
     * The wallet export group uses 1694, 1695 and 1697, while 1696 belongs to MENU_CERT_EXP_WALLET
     * in the menu block; as declared, no two constants in this interface share a value, and new
     * entries should keep it so.
     */
    public static final String TITLE_EXP_WALLET = "1694";
    public static final String WALLET_EXP_SUCC = "1695";
    public static final String ERR_WALLET_EXP = "1697";

/*==========================================================================
 * END - Message IDs 
 *=========================================================================*/

}
