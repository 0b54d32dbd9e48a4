/*
 * Simplified Chinese message texts for the same login-assistant keys as the pt_BR table, handed to
 * java.util.ResourceBundle as a key/text array. Requesting the bundle for the zh_CN locale selects
 * this class by its name suffix. Keys not found here fall back to the parent bundles of the
 * family.
 */
package oracle.security.resources;

import java.util.ListResourceBundle;

/**
 *  Messages specific to Language: zh_CN, Source: LioMsgID
 **/
public class LioMsg_zh_CN extends ListResourceBundle implements LioMsgID
{
  /**
   * The texts are written as Unicode escape sequences, which the Java compiler turns into
   * characters before parsing, so the source file stays plain ASCII; edit them in the same escaped
   * form. Texts split with + across lines are joined into one constant string at compile time. The
   * key set matches the pt_BR table entry for entry.
   */
  static final Object[][] contents = {
	  {"1.0", "1.1"},
	  {"1001",	         "\u662f"} ,
	  {"1002",	         "\u53d6\u6d88"} ,
	  {"1003",         "\u539f\u53e3\u4ee4"} ,
	  {"1004",         "\u65b0\u53e3\u4ee4"} ,
      {"1005", "\u786e\u8ba4\u53e3\u4ee4"},
      {"1006", "\u5efa\u8bae\u53e3\u4ee4\u9075\u4ece\u4ee5\u4e0b\u51c6\u5219"
         + " :\n" + "* \u81f3\u5c11\u4e3a 8 \u4e2a\u5b57\u7b26\n" + "* \u5e94\u5f53\u5305\u542b\u96be\u4ee5\u731c\u6d4b\u7684"
         + "\u975e\u5b57\u5178\u5355\u8bcd\n" + "* \u5e94\u5f53\u5305\u542b\u6570\u5b57"},
      {"1007",  "\u53e3\u4ee4"},
      {"1008", "Oracle Enterprise Login Assistant"},
      {"1009", "Oracle Enterprise Login Assistant(TM)\n" +
				 "\u7248\u672c 1.1\n" +
				 "\n\u7248\u6743\u6240\u6709(C) 1999, Oracle Corporation\n" +
				 "\u4fdd\u7559\u6240\u6709\u6743\u5229"},
      {"1010", "Oracle Enterprise Login Assistant"},
      {"1011", "\u81ea\u52a8\u767b\u5f55"},
      {"1012", "\u767b\u5f55...\tControl+I"},
      {"1013", "\u6ce8\u9500\tControl+O"},
      {"1014", "\u66f4\u6539\u53e3\u4ee4...\tControl+P"},
      {"1015", "\u9000\u51fa(&X)"},
      {"1016", "\u767b\u5f55"},
      {"1017", "\u5df2\u542f\u7528\u81ea\u52a8\u767b\u5f55"},
      {"1018", "\u672a\u542f\u7528\u81ea\u52a8\u767b\u5f55"},
      {"1021", "\u7f3a\u7701\u94b1\u5939"
       + "\u4e0d\u5b58\u5728\u3002\n\u8bf7\u54a8\u8be2\u7cfb\u7edf"
       + "\u7ba1\u7406\u5458\u4ee5\u83b7\u5f97\u5e2e\u52a9\u3002"},
      {"1022", "\u767b\u5f55"},
      {"1023", "\u53e3\u4ee4\u4e0d\u6b63\u786e\u3002"
       + "\n\n\u662f\u5426\u91cd\u8bd5\uff1f"},

      {"1024", "\u4fdd\u5b58 SSO \u94b1\u5939\u65f6\u51fa\u9519"},
      {"1025", "\u5728\u7cfb\u7edf\u7f3a\u7701\u4f4d\u7f6e"
       + "\u627e\u4e0d\u5230 SSO \u94b1\u5939 "},
      {"1026", "\u5982\u679c\u6ce8\u9500\uff0c\u60a8\u7684"
       + "\u5e94\u7528\u7a0b\u5e8f\u5c06\u4e0d\u80fd\u518d\u4f7f\u7528\u94b1\u5939"
       + "\u7684\u5b89\u5168\u4fe1\u7528\u3002 \n\n\u60a8\u5e0c\u671b\u6ce8\u9500\u5417?"},
      {"1027", "\u5220\u9664 SSO \u94b1\u5939\u65f6\u51fa\u9519"},
      {"1028", "\u66f4\u6539\u53e3\u4ee4"},
      {"1029", "\u539f\u53e3\u4ee4\u4e0d\u6b63\u786e"},
      {"1030", "\u65b0\u53e3\u4ee4\u6216\u786e\u8ba4\u65b0\u53e3"
       + "\u4ee4\u4e3a\u7a7a\uff0c\u6216\u4e8c\u8005\u90fd\u4e3a\u7a7a"},
      {"1031", "\u65b0\u53e3\u4ee4\u4e0d\u5339\u914d"},
      {"1032", "\u53e3\u4ee4\u5df2\u6210\u529f\u66f4\u6539"},
      {"1033", "\u662f\u5426\u786e\u5b9e\u8981\u73b0\u5728\u9000\u51fa\uff1f"},
      {"1034", "\n\n\u662f\u5426\u91cd\u8bd5\uff1f"}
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
    // Returns the same static array on every call. The base class reads it once, when the first
    // key is looked up, and keeps its own map of the rows after that.
    return contents;
  }
}
