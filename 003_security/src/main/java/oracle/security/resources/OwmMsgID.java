package oracle.security.resources;

/**
 * Every constant here is a message ID held as a decimal string, and the value, not the name,
 * identifies the message, so each value must stay unique across the whole interface. Interface
 * fields are implicitly public static final, and these are compile-time constants, so other
 * classes get the literal copied in when they compile. If a value changes, every class that uses
 * it must be recompiled, or it keeps the old number. Because the IDs are Strings, compare them
 * with equals().
 */
public interface OwmMsgID {
   
/*==========================================================================
 * START - Defined Package 
 *
 *=========================================================================*/
    public static final String PACKAGE =
        "oracle.security.resources";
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
     * Button labels take the consecutive block 1001 to 1008, and 1009 is left unused.
     */
    public static final String LABEL_BUTTON_OK = "1001";
    public static final String LABEL_BUTTON_CANCEL = "1002";
    public static final String LABEL_BUTTON_BROWSE = "1003";
    public static final String LABEL_BUTTON_HELP = "1004";
    public static final String LABEL_BUTTON_APPLY = "1005";
    public static final String LABEL_BUTTON_RETRY = "1006";
    public static final String LABEL_BUTTON_COPY = "1007";
    public static final String LABEL_BUTTON_PASTE = "1008";
    
    public static final String NO_IMPL_NOW =
        "1010";
    public static final String TRY_AGAIN =
        "1011";
    public static final String DLG_TITLE_SOURCE =
        "1012";
    public static final String NOT_AVAILABLE =
         "1013";
    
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
     * ORG and LOCALITY take 1686 and 1687 from the high range even though they sit between 1043
     * and 1044. Numbering does not follow source order, so check a new value against every
     * constant here, not just its neighbours.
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
     * ADVANCED is 1040, lower than every value in the block above it.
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
    
    public static final String PAGE_TITLE_GENERAL = "1111";
    public static final String PAGE_TITLE_CERT_REQ = "1112";
    public static final String PAGE_TITLE_CERT = "1113";
    public static final String PAGE_TITLE_REN_CERT = "1114";

    //Menu Strings
    public static final String MENU_WALLET = "1500";
    public static final String MENU_WALLET_NEW = "1501";
    public static final String MENU_WALLET_OPEN = "1502";
    public static final String MENU_WALLET_CLOSE = "1503";
    /**
     * The wallet menu values do not follow source order. SAVE is 1512, SAVE_AS is 1513, EXP_SSO is
     * 1514 and SAVE_SYS is 1516, while EXIT keeps 1511 and 1515 is unused.
     */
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
     * USERCERT removal is 1530, the last value before the tooltip block that starts at 1531, so
     * this menu range has no room left at its top.
     */
    public static final String MENU_CERT_REM_USERCERT = "1530"; 
    public static final String MENU_CERT_REM_ETCL = "1526";
    public static final String MENU_CERT_EXP_UC = "1527";
    public static final String MENU_CERT_EXP_CR = "1528";
    public static final String MENU_CERT_EXP_TCR = "1529";
    /**
     * 1685 and 1696 sit among the dialog IDs rather than the 1520s. 1696 falls between
     * WALLET_EXP_SUCC (1695) and ERR_WALLET_EXP (1697), which is why that trio below is not
     * consecutive.
     */
    public static final String MENU_CERT_EXP_ALLTP= "1685";
    public static final String MENU_CERT_EXP_WALLET = "1696";
    
    //Tooltip Strings
    public static final String TOOLTIP_NEW = "1531"; 
    public static final String TOOLTIP_OPEN = "1532"; 
    public static final String TOOLTIP_DELETE = "1533"; 
    public static final String TOOLTIP_PREF = "1534";
    public static final String TOOLTIP_HELP = "1535";
    public static final String TOOLTIP_SAVE = "1536";    
    
    //Root tree strings
    public static final String ROOT_ITEM_CERT = "1551";
    public static final String ROOT_ITEM_TRUSTED_CERT = "1552";
    public static final String ROOT_ITEM_ENT_TRSTD_CERT = "1553";
    
    //Cert status strings
    public static final String CERT_STAT_EMPTY = "1556";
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
    public static final String TITLE_OPEN_WLT = "1601";
    public static final String WALLET_NOT_FOUND = "1602";
    public static final String WALLET_PASS = "1603";
    public static final String WRONG_PASS = "1604";
    public static final String WALLET_OPENED = "1605";
    public static final String WALLET_CLOSED = "1606";
    
    // Wallet Save
    public static final String NODEF_DIR_NOSYS_SAVE = "1800";
    /**
     * NODEF_DIR_NOSYS_SAVE, just above, is 1800, the largest value in the file. Every other ID is
     * below 1700.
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
    public static final String FAIL_DEL_UC = "1651";
    
    // Trusted Cert removal
    public static final String WRN_TC_REM = "1652";
    public static final String REM_TC_FAIL = "1653";
    
    
    // Temp Trusted Cert
    public static final String WRN_REM_ETC = "1664";
    
    // User cert export
    
    public static final String TITLE_EXP_USR_CERT = "1654";
    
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
     * NO_CA_CERT is 1693, which fills the gap between RETRY_ABORTED (1692) and TITLE_EXP_WALLET
     * (1694).
     */
    public static final String NO_CA_CERT = "1693";
    public static final String SEL_DIR = "1665";
    
    public static final String HELP_BOOK_TITLE = "1666";
    
    public static final String KEY_SIZE_HDR = "1667";
    public static final String CERT_EXP_DATE = "1668";
    public static final String LAUNCH_MSG = "1669";
    public static final String COPYRIGHT_MSG = "1670";
    
    /**
     * 1688 comes right after ORG and LOCALITY at 1686 and 1687. No constant here uses 1671 to
     * 1684, and 1698 to 1799 are free apart from nothing but 1800 above them.
     */
    public static final String ASK_EXIT_WMGR = "1688";
    
    public static final String TITLE_EXP_TC_ALL = "1689";
    public static final String TC_EXP_SUCC_ALL = "1690";
    public static final String ERR_TC_EXP_ALL = "1691";
    public static final String RETRY_ABORTED = "1692";
    
    /**
     * The wallet export messages skip 1696 because MENU_CERT_EXP_WALLET already holds it.
     */
    public static final String TITLE_EXP_WALLET = "1694";
    public static final String WALLET_EXP_SUCC = "1695";
    public static final String ERR_WALLET_EXP = "1697";

/*==========================================================================
 * END - Message IDs 
 *=========================================================================*/

/*==========================================================================
 * START - OWM_<n> names of the message IDs: OwmMsg_pt_BR keys its rows by
 * these names. Each is another name for ID <n>, the same message as the
 * named constant of that value.
 *=========================================================================*/
    public static final String
        OWM_1001 = "1001", OWM_1002 = "1002", OWM_1003 = "1003", OWM_1004 = "1004", OWM_1005 = "1005", OWM_1006 = "1006",
        OWM_1007 = "1007", OWM_1008 = "1008", OWM_1010 = "1010", OWM_1011 = "1011", OWM_1012 = "1012", OWM_1013 = "1013",
        OWM_1014 = "1014", OWM_1015 = "1015", OWM_1016 = "1016", OWM_1017 = "1017", OWM_1018 = "1018", OWM_1021 = "1021",
        OWM_1026 = "1026", OWM_1027 = "1027", OWM_1028 = "1028", OWM_1031 = "1031", OWM_1032 = "1032", OWM_1033 = "1033",
        OWM_1034 = "1034", OWM_1035 = "1035", OWM_1036 = "1036", OWM_1037 = "1037", OWM_1040 = "1040", OWM_1041 = "1041",
        OWM_1042 = "1042", OWM_1043 = "1043", OWM_1044 = "1044", OWM_1045 = "1045", OWM_1046 = "1046", OWM_1047 = "1047",
        OWM_1048 = "1048", OWM_1049 = "1049", OWM_1050 = "1050", OWM_1051 = "1051", OWM_1052 = "1052", OWM_1053 = "1053",
        OWM_1054 = "1054", OWM_1055 = "1055", OWM_1056 = "1056", OWM_1057 = "1057", OWM_1058 = "1058", OWM_1059 = "1059",
        OWM_1061 = "1061", OWM_1062 = "1062", OWM_1063 = "1063", OWM_1066 = "1066", OWM_1067 = "1067", OWM_1068 = "1068",
        OWM_1069 = "1069", OWM_1071 = "1071", OWM_1076 = "1076", OWM_1077 = "1077", OWM_1078 = "1078", OWM_1081 = "1081",
        OWM_1082 = "1082", OWM_1083 = "1083", OWM_1086 = "1086", OWM_1091 = "1091", OWM_1092 = "1092", OWM_1096 = "1096",
        OWM_1097 = "1097", OWM_1098 = "1098", OWM_1099 = "1099", OWM_1100 = "1100", OWM_1101 = "1101", OWM_1102 = "1102",
        OWM_1103 = "1103", OWM_1106 = "1106", OWM_1107 = "1107", OWM_1108 = "1108", OWM_1109 = "1109", OWM_1111 = "1111",
        OWM_1112 = "1112", OWM_1113 = "1113", OWM_1114 = "1114", OWM_1500 = "1500", OWM_1501 = "1501", OWM_1502 = "1502",
        OWM_1503 = "1503", OWM_1504 = "1504", OWM_1505 = "1505", OWM_1506 = "1506", OWM_1507 = "1507", OWM_1508 = "1508",
        OWM_1509 = "1509", OWM_1510 = "1510", OWM_1511 = "1511", OWM_1512 = "1512", OWM_1513 = "1513", OWM_1514 = "1514",
        OWM_1516 = "1516", OWM_1520 = "1520", OWM_1521 = "1521", OWM_1522 = "1522", OWM_1523 = "1523", OWM_1524 = "1524",
        OWM_1525 = "1525", OWM_1526 = "1526", OWM_1527 = "1527", OWM_1528 = "1528", OWM_1529 = "1529", OWM_1530 = "1530",
        OWM_1531 = "1531", OWM_1532 = "1532", OWM_1533 = "1533", OWM_1534 = "1534", OWM_1535 = "1535", OWM_1536 = "1536",
        OWM_1551 = "1551", OWM_1552 = "1552", OWM_1553 = "1553", OWM_1556 = "1556", OWM_1557 = "1557", OWM_1558 = "1558",
        OWM_1559 = "1559", OWM_1560 = "1560", OWM_1561 = "1561", OWM_1562 = "1562", OWM_1566 = "1566", OWM_1571 = "1571",
        OWM_1572 = "1572", OWM_1573 = "1573", OWM_1581 = "1581", OWM_1582 = "1582", OWM_1586 = "1586", OWM_1587 = "1587",
        OWM_1591 = "1591", OWM_1592 = "1592", OWM_1595 = "1595", OWM_1596 = "1596", OWM_1597 = "1597", OWM_1598 = "1598",
        OWM_1599 = "1599", OWM_1600 = "1600", OWM_1601 = "1601", OWM_1602 = "1602", OWM_1603 = "1603", OWM_1604 = "1604",
        OWM_1605 = "1605", OWM_1606 = "1606", OWM_1607 = "1607", OWM_1608 = "1608", OWM_1609 = "1609", OWM_1610 = "1610",
        OWM_1611 = "1611", OWM_1612 = "1612", OWM_1613 = "1613", OWM_1614 = "1614", OWM_1615 = "1615", OWM_1616 = "1616",
        OWM_1617 = "1617", OWM_1618 = "1618", OWM_1619 = "1619", OWM_1620 = "1620", OWM_1621 = "1621", OWM_1622 = "1622",
        OWM_1623 = "1623", OWM_1624 = "1624", OWM_1625 = "1625", OWM_1626 = "1626", OWM_1627 = "1627", OWM_1628 = "1628",
        OWM_1629 = "1629", OWM_1630 = "1630", OWM_1631 = "1631", OWM_1633 = "1633", OWM_1634 = "1634", OWM_1635 = "1635",
        OWM_1636 = "1636", OWM_1637 = "1637", OWM_1638 = "1638", OWM_1639 = "1639", OWM_1640 = "1640", OWM_1641 = "1641",
        OWM_1642 = "1642", OWM_1643 = "1643", OWM_1644 = "1644", OWM_1645 = "1645", OWM_1646 = "1646", OWM_1647 = "1647",
        OWM_1648 = "1648", OWM_1649 = "1649", OWM_1650 = "1650", OWM_1651 = "1651", OWM_1652 = "1652", OWM_1653 = "1653",
        OWM_1654 = "1654", OWM_1655 = "1655", OWM_1656 = "1656", OWM_1657 = "1657", OWM_1658 = "1658", OWM_1659 = "1659",
        OWM_1660 = "1660", OWM_1661 = "1661", OWM_1662 = "1662", OWM_1663 = "1663", OWM_1664 = "1664", OWM_1665 = "1665",
        OWM_1666 = "1666", OWM_1667 = "1667", OWM_1668 = "1668", OWM_1669 = "1669", OWM_1670 = "1670", OWM_1685 = "1685",
        OWM_1686 = "1686", OWM_1687 = "1687", OWM_1688 = "1688", OWM_1689 = "1689", OWM_1690 = "1690", OWM_1691 = "1691",
        OWM_1692 = "1692", OWM_1693 = "1693", OWM_1694 = "1694", OWM_1695 = "1695", OWM_1696 = "1696", OWM_1697 = "1697",
        OWM_1800 = "1800";
/*==========================================================================
 * END - OWM_<n> names
 *=========================================================================*/

}
