/*
 * Default English message texts for the wallet manager: button labels, field prompts, menu items
 * with their shortcuts, tree node names, and the prompts, confirmations and results of wallet and
 * certificate operations. As the suffix-free class of its family, it is the base bundle that
 * ResourceBundle.getBundle falls back to when no locale-specific OwmMsg class supplies a key.
 * Texts are looked up by numeric string keys written as literals directly in the table.
 */
package oracle.security.resources;

import java.util.ListResourceBundle;

/**
 *  Default Messages, Source: OwmMsgID
 **/
public class OwmMsg extends ListResourceBundle implements OwmMsgID
{
  /**
   * Rows are grouped by use rather than sorted. Their order does not matter for lookup, because
   * the base class loads them into a map, so search the whole table for a key before adding one.
   * Values 1047 to 1049 are the key-size choices as display text, not numbers. Some texts are
   * fragments with a leading newline or a trailing colon and space, such as 1011, 1610, 1611 and
   * 1613, so keep that spacing. In menu texts the part after the tab is a shortcut label, and the
   * ampersand sits before one letter of the label.
   */
  static final Object[][] contents = {
	  {"1000", "2.1"},
      {"1013",      "Not Available"},
      {"1010",          "Sorry! \nNot Implemented in this release."},
      {"1011",                "\nDo you want to try again?"},
      {"1001",	         "OK"} ,
      {"1002",	         "Cancel"} ,
      {"1003",	         "Browse..."} ,
      {"1004",	         "Help"} ,
      {"1005",	         "Apply"} ,
      {"1006",	         "Retry"} ,
      {"1007",         "Copy"},
      {"1008",         "Paste"},
      {"1012", "Source"},
      {"1014", "Wallet Location"},
      {"1015",         "User Name:"},
      {"1016", "It is recommended that a password follow the following guidelines:\n" 
         + "* Have a minimum of 8 characters\n" 
         + "* Should include non-dictionary words that are difficult to guess\n" 
         + "* Should include numbers"},
      {"1017",  "Wallet Password:"},
      {"1018", "Confirm Password:"},
      {"1021", "Warning : Deleting a wallet will result in loss of any certificate/trusted\n" 
         + "certificates that the wallet contains."},
      {"1026", "Old Wallet Password:"},
      {"1027", "New Wallet Password:"},
      {"1028", "Confirm Wallet Password:"},
      {"1031", "By providing the password and clicking \"OK\", you are " +
       "allowing the system to apply your security credentials encapsulated within the " +
       "wallet, across multiple applications. This will be in effect till you do a " +
       "\"Logout\" operation."},
      {"1032", "Local Copy"},
      {"1033", "Directory Service"},
      {"1034", "Distinguished Name:"},
      {"1035", "Change Password..."},
      {"1036", " Source of Wallet "}, 
      {"1037", "Enterprise login:"},
      {"1041", "Please enter the following information to create an identity."},
      {"1042",         "Common Name: "},
      {"1043",   "Organizational Unit: "},
      {"1686",            "Organization: "},
      {"1687",             "Locality/City: "},
      {"1044",               "State/Province: "},
      {"1045",        "Country:"},
      {"1046",            "Key Size: "},
      {"1047",                  "512"},
      {"1048",                  "768"},
      {"1049",                 "1024"},
      {"1050",               "bits"},
      {"1040",   "Advanced"},
      {"1051", "Choose one of the following ways to add the certificate into " +
       "your wallet:"},
      {"1052",           "Paste the certificate"},
      {"1053",       "Select a file that contains the certificate"},
      {"1054",    "Please provide a base64 format certificate and paste it below."},
      {"1055",
       "The user name in the certificate does not match the user name in the " +
       "certificate request. Please verify that this user name is acceptable."},
      {"1056",   "Trusted Certificate Name: "},
      {"1057",         "Serial Number: "},
      {"1058",             "Expiration Date: "},
      {"1059",
       "In order to verify the Trusted Certificate, please paste the Trusted " +
       "Certificate Fingerprint that you have obtained from this Certificate Authority."},
      {"1061",          "Choose a file system directory to save the certificate."},
      {"1062", "File System Directory:"},
      {"1063",       "Enter File Name: "},
      {"1066",       "Version: "},
      {"1067",        "Subject Name: "},
      {"1068",       "Issuer Name: "},
      {"1069",         "Key Type: "},
      {"1071", "Requested Identity: "},
      {"1076", "A wallet already exists at this location. Do you wish to :"},
      {"1077", "Replace the old wallet entirely"},
      {"1078", "Replace the old wallet but reuse its trusted certificates"},
      {"1081",
         "A certificate request was created.\n\n" +
         "Please submit this to a Certificate Authority or you can use " +
         "\"Export Certificate Request\" to export it into a file."},
      {"1086",
        "No certificate exists at this time.\nPlease create a certificate request using the " +
        "\"Create Certificate Request\" option by clicking on the Certificate folder or by choosing " +
        "the same option from the Operations Menu."}, 
      {"1082", "DN:"},
      {"1083", "Key Size(bits):"},
      {"1091",    "Requested Identity:"},
      {"1092",    "Certificate Request:"},   
      {"1096",             "Enterprise Trusted Certificate List Name:"},
      {"1097",            "Enterprise Trusted Certificate List Issuer:"},
      {"1098",             "Issue Date:"},
      {"1099",           "Enterprise Trusted Certificate List Fingerprint:"},
      {"1100",                   "Enterprise Trusted Certificate List:"},
      {"1101",      "Enterprise Trusted Certificate Identity"},
      {"1102", "Certificate MD5 Fingerprint:"},
      {"1103", "Certificate SHA1 Fingerprint:"},
      {"1106",
       "The wallet location setting is not persistent across multiple " +
       "invocations of the Oracle Wallet Manager."}, 
      {"1107", "Enterprise Trusted Certificate Administrator's Distinguished Name:"},
      {"1108", "A larger key size provides stronger security " +
                      "but may result in a longer communication setup time."},
      {"1109", " Key size in bits: "},
      {"1111", "General"},
      {"1112", "Certificate Request"}, 
      {"1113", "Certificate"},
      {"1114", "Renewal Certificate"}, 

      {"1500", "&Wallet\tAlt+W"},
      {"1501",  "&New...\tControl+N"},
      {"1502", "&Open...\tControl+O"},
      {"1503", "&Close"},
      {"1512",  "&Save\tControl+W"},
          {"1516", "Save In System De&fault" },
      {"1513", "Save &As..."},
      {"1504", "&Delete..."},
      {"1505", "Change &Password..."},
      {"1506", "&Upload Into The Directory Service..."}, 
      {"1507", "Do&wnload From The Directory Service..."}, 
      {"1508", "&Login..."},
      {"1509", "Log&out..."},
      {"1510", "&Preferences...\tControl+P"},
      {"1514", "Auto &Login"},
      {"1511", "E&xit\tAlt+F4"},

      {"1520", "O&perations\tAlt+P"},
      {"1521","&Create Certificate Request..."},
      {"1522", "Import &User Certificate..."},
      {"1523", "Import  &Trusted Certificate..."},
      {"1524", "Refresh with Enterprise Trusted Certificates"},
      {"1525","Re&move Trusted Certificate..."},
      {"1530", "&Remove User Certificate..."},
      {"1526", "Remove Enterprise Trusted Certificate List..."},
      {"1527", "&Export User Certificate..."},
      {"1528",   "Export Certificate Re&quest..."},
      {"1529",   "Exp&ort Trusted Certificate..."},
      {"1685",   "Export &All Trusted Certificates..."},
      {"1696",   "Export &Wallet..."},
  
    {"1531" , "New ..." },
    {"1532" , "Open Wallet..." },
    {"1533" , "Delete Wallet..." },
    {"1534" , "Wallet Preferences" },
    {"1535" , "Help on Oracle Wallet Manager" },
    {"1536", "Save Wallet" },
  
      {"1551",              "Certificate"},
      {"1552", "Trusted Certificates"},
      {"1553", "Enterprise Trusted Certificates"},
      {"1556",             "Empty"},
      {"1557",    "Requested"},
      {"1558",        "Ready"},
      {"1559",     "Renewal Requested"},
      {"1560",      "Unknown"},


      {"1561",        "Relative Tree Location:"},
      {"1562",        "Filter:"}, 
      {"1566", "Wallet Location"},
      {"1571", "Certificates"},
      {"1572", "Enterprise Trusted Certificates"},
      {"1573", "Trusted Certificates"},
      {"1581", "Wallet"},
      {"1582", "Oracle Wallet Manager(TM)\nVersion 2.1\n" +
                        "\nCopyright ©  1997, 1999, Oracle Corporation\n" + 
                        "All rights reserved" }, 
      {"1586", "Oracle Wallet Manager"}, 
      {"1587",   "For Help, click Help Topics on the Help Menu"},

      {"1591", "Your default wallet directory doesn't exist.\n" + 
            "Do you wish to create it now?"},
      {"1592","Unable to create system default wallet directory. " + 
       "Please consult to your Oracle system administrator for help.\n" + 
       "You may continue and create a wallet but you will have to save it in a location " + 
       "other than the system default.\n\nDo you wish to continue anyway?" }, 

      {"1595", "New Wallet"},
      {"1596",  "A null password was entered."},
      {"1597", "The old password is incorrect."},
      {"1598", "Wallet creation failed."},
      {"1599", "A new empty wallet has been created.\n" + 
        "Do you wish to create a certificate request at this time?"},


      {"1600",  "Your default wallet directory doesn't exist.\n" + 
         "Do you wish to continue?"},
      {"1601",   "Open Wallet"},
      {"1602", "Wallet not found in the specified path or can't read the wallet"},
      {"1603", "Wallet Password: "},
      {"1604", "The password is incorrect."},
      {"1605", "Wallet opened successfully"},
      {"1606", "The current wallet is closed."},   
      {"1608", "The wallet is empty and can not be saved."},
      {"1607",  "A wallet already exists in the selected  path.\n\nDo you want  to overwrite that?"},
      {"1608", "The wallet is empty and can not be saved."},
      {"1609", "Wallet saved successfully in the system default location"},
      {"1610", "Can't save the wallet in the system default location in:\n"},
      {"1611", "\nPlease check the system default path"},
      {"1612", "Wallet save fail in the default path.\n You may save this wallet in another location but some of the other applications may not work properly unless you save this wallet in the default location.\nDo you want  to save in another location?" },
      {"1613", "Wallet saved successfully in: "},
      {"1614", "Wallet save fail in: "},
      {"1615", "A wallet already exists in the selected  path.\n\nDo you want to overwrite that?"},
      {"1800",
         "Unable to create default system directory. "+
         "Please consult to your Oracle system administrator for help."},
      {"1616", "Autologin enabled"}, 
      {"1617", "Autologin disabled"}, 
      {"1618", "Saving SSO Wallet failed in: "},
      {"1619", "SSO Wallet saved successfully in: "},
      {"1620", "Could not disable autologin."},
      {"1621", "No wallet found in this location:"},
          
      {"1622", "Delete Wallet"}, 
      {"1623", "Invalid Password."}, 
      {"1624", "Wallet has been deleted successfully"}, 
      {"1625", "Can not delete the wallet."}, 
      {"1626", "Change Wallet Password"}, 
      {"1627", "The old password did not matched."}, 
      {"1628", "Wallet password have been changed."}, 

      {"1629", "Upload Wallet Into The Directory Service"}, 
      {"1630", "Wallet Password: "}, 

      {"1631", "Download Wallet From Directory Service"}, 
      {"1037", "Enterprise Login"}, 

      {"1633", "If you logout, your applications will no longer be " +
       "able to use the security credentials automatically. As a result your " +
       "application will require a username and a password to run.\n\nDo you wish to logout?"}, 
      
      {"1634", "General"},
      {"1688", "Are you sure to exit Oracle Wallet Manager now?"}, 
      {"1635", "Do you want  to save the current wallet?"}, 
      {"1636", "A wallet already exists in the selected  path.\n\n" +
        "Do you want to overwrite the existing wallet ?"}, 
        
      {"1637",  "Create Certificate Request"},
      {"1638", "Advanced Certificate Request"},
      {"1639", "Wrong DN format"},
      {"1640",         "Please enter some user information."},
      {"1641",    "Certificate request creation fail.\nPlease check the user information"},
      {"1642", "The certificate is not pasted correctly.\nPlease try again."},
      {"1643", "Import Certificate"},
      {"1644",   "Your certificate has been successfully imported."},
      {"1645",
       "User certificate installation failed.\n" + 
      "Possible errors:\n" + 
      "- Input was not a valid certificate\n" + 
      "- No matching certificate request was found\n" + 
      "- CA Certificate needed for certificate chain not found. Please nstall them first"},
      {"1693", "User certificate import has failed because the " + 
        "CA certificate dosen't exists.\nDo you want to import CA certificate now?"}, 
      {"1646", "Import Trusted Certificate"},
      {"1647", "Trusted Certificate Installation fail.\n" 
        + "Possible input was not a vaild certificate"},
      {"1648", "The trusted certificate has been successfully imported into the wallet."},

      {"1649", "Please select a trusted certificate from the left hand tree and then try again."},

      {"1650",  "Are you sure to remove the user certificate?"},
      {"1651",  "Could not delete the user certificate."},
      {"1652", "Warning: If you remove this trusted certificate, " +
       "certificates signed with this trusted certificate will no longer " +
       "be verifiable.\n\nDo you still want to remove the trusted certificate?"},
      {"1653",
       "Could not delete the selected trusted certificate.\n " +
       "This trusted certificate may be part of a certificate chain " +
       "and therefore it cannot be removed before removing the dependent user certificate."},
      {"1654", "Export User Certificate"},
      {"1655", "User certificate export successful"},
      {"1656", "Error in exporting the user certificate"},
      {"1657", "Export Certificate Request"}, 
      {"1658", "Certificate request export successful"}, 
      {"1659", "Error in exporting the user certificate request"}, 
      {"1660", "Export Trusted Certificate" }, 
      {"1661",  "Trusted Certificate export successful"}, 
      {"1662", "Error in exporting selected  Trusted Certificate"}, 

      { "1689", "Export All Trusted Certificates"}, 
      { "1690", "All Trusted Certificates has been exported successfully"}, 
      { "1691", "Error in exporting Trusted Certificates"}, 

      { "1694", "Export Wallet"}, 
      { "1695", "Wallet has been exported successfully"}, 
      { "1697", "Error in exporting wallet"}, 
  
      {"1663", "Your wallet has been refreshed with the latest Enterprise Trusted Certificates"},
      {"1664", 
           "Warning: If you remove the Enterprise Trusted Certificate List, certificates " +
           "signed by the Enterprise Trusted Certificates will no longer be verifiable."},
      {"1665", "Select Directory"}, 
      {"1666", "Oracle Wallet Manager"}, 
      {"1667", "Key Size"}, 
      {"1668", "Expire Date"}, 
      {"1669", "Launching application ..."}, 
      {"1670", "Copyright ©  1997, 1999 Oracle Corporation. All rights reserved."},
      {"1692", "You have exceeded the maximum number of retry.\nPlease try again later"}
  };

/**
 *  Retrieves the messages.
 *
 * @return	The messages, as an array of message objects. Each message
 *		object is an array with the message key and the
 *		message text.
 **/
  public Object[][] getContents()
  {
    // Returns the shared static array, not a copy. ListResourceBundle calls this once, on the
    // first lookup, and answers later lookups from its own map. A key held by no bundle in the
    // lookup chain makes ResourceBundle.getString throw MissingResourceException.
    return contents;
  }
}
