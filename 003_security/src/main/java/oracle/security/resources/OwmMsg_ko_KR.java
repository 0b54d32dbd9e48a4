/*
 * Supplies Korean-language text for a wallet manager's user interface as a
 * java.util.ListResourceBundle: one static table pairs numeric string keys with display strings,
 * and getContents hands that table to the base class. ResourceBundle.getBundle picks this class by
 * the _ko_KR suffix on its name when asked for the Korean/Korea locale. The base class then calls
 * getContents once, lazily, on the first lookup and copies the pairs into its own map. Callers
 * fetch text with getString or getObject using the same key strings. A key absent here is sought
 * in any parent bundle and otherwise raises MissingResourceException.
 */
package oracle.security.resources;

import java.util.ListResourceBundle;

// OwmMsg_ko_KR - Oracle Wallet Manager Resouces for Korean
//

public class OwmMsg_ko_KR extends ListResourceBundle implements OwmMsgID
{
    /**
     * Each inner array is one entry of exactly two elements, key first and value second. Keys are
     * decimal digit strings, not ints, so a caller must ask for "1001" and not 1001. Position in
     * the table has no effect on lookup, so entries need no sorting, but when a key occurs more
     * than once the later pair replaces the earlier one in the base class map. Neither element may
     * be null, since the base class throws NullPointerException while loading. Values joined with
     * + are literal concatenations folded into one constant at compile time. Embedded \n and \t
     * characters are kept verbatim for the caller to render.
     */
    static final Object[][] contents= 
    {
           /*
            * Product Version Number
            */
     {
         "1000",
         "2.1"
     },
     {
         "1013",
         "\uC0AC\uC6A9\uD560 \uC218 \uC5C6\uC74C"
     },
     {
         "1010",
         "\uC8C4\uC1A1\uD569\uB2C8\uB2E4! \n\uC774 \uB9B4\uB9AC\uC2A4\uC5D0\uC11C\uB294 \uAD6C\uD604\uB418\uC9C0 \uC54A\uC2B5\uB2C8\uB2E4."
     },
     {
         "1011",
         "\n\uB2E4\uC2DC \uD558\uACA0\uC2B5\uB2C8\uAE4C?"
     },
     {
         "1001",
         "\uD655\uC778"
     },
     {
         "1002",
         "\uCDE8\uC18C"
     },
     {
         "1003",
         "\uCC3E\uC544\uBCF4\uAE30..."
     },
     {
         "1004",
         "\uB3C4\uC6C0\uB9D0"
     },
     {
         "1005",
         "\uC801\uC6A9"
     },
     {
         "1006",
         "\uC7AC\uC2DC\uB3C4"
     },
     {
         "1007",
         "\uBCF5\uC0AC"
     },
     {
         "1008",
         "\uBD99\uC5EC\uB123\uAE30"
     },
     {
         "1012",
         "\uC6D0\uBCF8"
     },
     {
         "1014",
         "\uC804\uC790 \uC9C0\uAC11 \uC704\uCE58"
     },
     {
         "1015",
         "\uC0AC\uC6A9\uC790\uBA85:"
     },
     {
         "1016",
         "\uC554\uD638 \uC785\uB825 \uC2DC \uC8FC\uC758 \uC0AC\uD56D:\n* 8\uC790 \uC774\uD558\uC5EC\uC57C \uD569\uB2C8\uB2E4.\n* \uB2E4\uB978 \uC0AC\uB78C\uC774 \uC54C\uC544\uB0B4\uAE30 \uC5B4\uB835\uB3C4\uB85D \uC0AC\uC804\uC5D0 \uC5C6\uB294 \uB2E8\uC5B4\uB97C \uC0AC\uC6A9\uD569\uB2C8\uB2E4.\n* \uC22B\uC790\uB97C \uD3EC\uD568\uD574\uC57C \uD569\uB2C8\uB2E4"
     },
     {
         "1017",
         "\uC804\uC790 \uC9C0\uAC11 \uC554\uD638"
     },
     {
         "1018",
         "\uC554\uD638 \uD655\uC778:"
     },
     {
         "1021",
         "\uACBD\uACE0: \uC804\uC790 \uC9C0\uAC11\uC744 \uC0AD\uC81C\uD558\uBA74 \uC804\uC790 \uC9C0\uAC11\uC5D0 \uD3EC\uD568\uB41c \uBAA8\uB4E0 \uBCF4\uC548 \uC778\uC99D\uC11C\uAC00\n\uC190\uC2E4\uB429\uB2C8\uB2E4."
     },
     {
         "1026",
         "\uC774\uC804 \uC804\uC790 \uC9C0\uAC11 \uC554\uD638:"
     },
     {
         "1027",
         "\uC0C8 \uC804\uC790 \uC9C0\uAC11 \uC554\uD638:"
     },
     {
         "1028",
         "\uC804\uC790 \uC9C0\uAC11 \uC554\uD638 \uD655\uC778:"
     },
     {
         "1031",
            "\uC554\uD638\uB97C \uC785\uB825\uD558\uACE0 \"\uD655\uC778\"\uC744 \uB204\uB974\uBA74 \uC804\uC790 \uC9C0\uAC11\uC5D0 \uCEA1\uC290\uD654\uB41C \uBCF4\uC548 \uC2E0\uC784\uC7A5\uC774 \uC5EC\uB7EC \uC751\uC6A9 \uD504\uB85C\uADF8\uB7A8\uC5D0 \uC801\uC6A9\uB429\uB2C8\uB2E4. " +
         "\uC801\uC6A9\uB41C \uBCF4\uC548 \uC2E0\uC784\uC7A5\uC740 \"\uB85C\uADF8\uC544\uC6C3\"\uD558\uAE30 \uC804\uAE4C\uC9C0 \uC720\uD6A8\uD569\uB2C8\uB2E4."
     },
     {
         "1032",
         "\uB85C\uCEEC \uBCF5\uC0AC"
     },
     {
         "1033",
         "\uB514\uB809\uD1A0\uB9AC \uC11C\uBE44\uC2A4"
     },
     {
         "1034",
         "\uC2DD\uBCC4\uBA85:"
     },
     {
         "1035",
         "\uC554\uD638 \uBCC0\uACBD..."
     },
     {
         "1036",
         "\uC804\uC790 \uC9C0\uAC11 \uC6D0\uBCF8"
     },
     {
         "1037",
         "Enterprise \uB85C\uADF8\uC778:"
     },
     {
         "1041",
         "\uC2E0\uC6D0\uC744 \uC0DD\uC131\uD558\uB824\uBA74 \uB2E4\uC74C \uC815\uBCF4\uB97C \uC785\uB825\uD558\uC2ED\uC2DC\uC624."
     },
     {
         "1042",
         "\uC77C\uBC18 \uC774\uB984: "
     },
     {
         "1043",
         "\uC870\uC9C1 \uB2E8\uC704: "
     },
     {
         "1686",
         "\uC870\uC9C1: "
     },
     {
         "1687",
         "\uAD6C/\uAD70/\uC2DC: "
     },
     {
         "1044",
         "\uC2DC/\uB3C4: "
     },
     {
         "1045",
         "\uAD6D\uAC00:"
     },
     {
         "1046",
         "\uD0A4 \uD06C\uAE30: "
     },
     {
         "1047",
         "512"
     },
     {
         "1048",
         "768"
     },
     {
         "1049",
         "1024"
     },
     {
         "1050",
         "\uBE44\uD2B8"
     },
     {
         "1040",
         "\uACE0\uAE09"
     },
     {
         "1051",
         "\uC804\uC790 \uC9C0\uAC11\uC5D0 \uC778\uC99D \uCD94\uAC00 \uBC29\uBC95 \uC120\uD0DD:"
     },
     {
         "1052",
         "\uC778\uC99D \uBD99\uC5EC\uB123\uAE30"
     },
     {
         "1053",
         "\uC778\uC99D\uC774 \uD3EC\uD568\uB41C \uD30C\uC77C\uC744 \uC120\uD0DD\uD569\uB2C8\uB2E4."
     },
     {
         "1054",
         "Base64 \uD615\uC2DD \uC778\uC99D\uC744 \uC81C\uACF5\uD558\uACE0 \uB2E4\uC74C\uC5D0 \uBD99\uC5EC \uB123\uC2B5\uB2C8\uB2E4."
     },
     {
         "1055",
         "\uC778\uC99D\uC11C\uC5D0 \uC788\uB294 \uC0AC\uC6A9\uC790\uBA85\uC774 \uC778\uC99D \uC694\uCCAD\uC758 \uC0AC\uC6A9\uC790\uBA85\uACFC \uC77C\uCE58\uD558\uC9C0 \uC54A\uC2B5\uB2C8\uB2E4. \uC0AC\uC6A9\uC790\uBA85\uC744 \uD655\uC778\uD558\uC2ED\uC2DC\uC624."
     },
     {
         "1056",
         "\uBCF4\uC548 \uC778\uC99D\uC11C \uC774\uB984: "
     },
     {
         "1057",
         "\uC77C\uB828 \uBC88\uD638: "
     },
     {
         "1058",
         "\uB9CC\uAE30\uC77C: "
     },
     {
         "1059",
         "\uBCF4\uC548 \uC778\uC99D\uC11C\uB97C \uAC80\uC99D\uD558\uB824\uBA74 \uD574\uB2F9 \uC778\uC99D\uC11C\uC5D0\uC11C \uBC1B\uC740 \uBCF4\uC548 \uC778\uC99D \uC9C0\uBB38\uC744 \uBD99\uC5EC \uB123\uC73C\uC2ED\uC2DC\uC624."
     },
     {
         "1061",
         "\uC778\uC99D\uC744 \uC800\uC7A5\uD560 \uD30C\uC77C \uC2DC\uC2A4\uD15C \uB514\uB809\uD1A0\uB9AC\uB97C \uC120\uD0DD\uD569\uB2C8\uB2E4."
     },
     {
         "1062",
         "\uD30C\uC77C \uC2DC\uC2A4\uD15C \uB514\uB809\uD1A0\uB9AC:"
     },
     {
         "1063",
         "\uD30C\uC77C\uBA85 \uC785\uB825: "
     },
     {
         "1066",
         "\uBC84\uC804: "
     },
     {
         "1067",
         "\uC8FC\uC81C\uBA85: "
     },
     {
         "1068",
         "\uBC1C\uD589\uC778 \uC774\uB984: "
     },
     {
         "1069",
         "\uD0A4 \uC720\uD615: "
     },
     {
         "1071",
         "\uC2E0\uC6D0 \uC694\uCCAD: "
     },
     {
         "1076",
         "\uC774 \uC704\uCE58\uC5D0\uB294 \uC804\uC790 \uC9C0\uAC11\uC774 \uC788\uC2B5\uB2C8\uB2E4. \uB2E4\uC74C \uC911 \uC6D0\uD558\uB294 \uC791\uC5C5\uC744 \uC120\uD0DD\uD558\uC2ED\uC2DC\uC624."
     },
     {
         "1077",
         "\uC774\uC804 \uC804\uC790 \uC9C0\uAC11 \uC804\uCCB4\uB97C \uBC14\uAFC9\uB2C8\uB2E4."
     },
     {
         "1078",
         "\uC774\uC804 \uBCF4\uC548 \uC778\uC99D\uC744 \uC7AC\uC0AC\uC6A9\uD558\uBA74\uC11C \uC774\uC804 \uC804\uC790 \uC9C0\uAC11\uC744 \uBC14\uAFC9\uB2C8\uB2E4."
     },
     {
         "1081",
         "\uC778\uC99D \uC694\uCCAD\uC774 \uC0DD\uC131\uB418\uC5C8\uC2B5\uB2C8\uB2E4.\n\n\uC774 \uC778\uC99D \uC694\uCCAD\uC744 \uC778\uC99D\uC11C\uC5D0 \uC804\uC1A1\uD558\uAC70\uB098 \"\uC778\uC99D \uC694\uCCAD \uC5D1\uC2A4\uD3EC\uD2B8\"\uB97C \uC0AC\uC6A9\uD558\uC5EC \uD30C\uC77C\uB85C \uC5D1\uC2A4\uD3EC\uD2B8\uD560 \uC218 \uC788\uC2B5\uB2C8\uB2E4."
     },
     {
         "1086",
         "\uC778\uC99D\uC774 \uD604\uC7AC \uC5C6\uC2B5\uB2C8\uB2E4.\nCertificate \uD3F4\uB354\uB97C \uB204\uB978 \uB2E4\uC74C \"\uC778\uC99D \uC694\uCCAD \uC0DD\uC131\" \uC635\uC158\uC744 \uC0AC\uC6A9\uD558\uC5EC \uC778\uC99D \uC694\uCCAD\uC744 \uC0DD\uC131\uD558\uC2ED\uC2DC\uC624. \uC791\uC5C5 \uBA54\uB274\uC5D0\uC11C \uC778\uC99D \uC694\uCCAD \uC0DD\uC131 \uC635\uC158\uC744 \uC120\uD0DD\uD574\uB3C4 \uB429\uB2C8\uB2E4."
     },
     {
         "1082",
         "DN:"
     },
     {
         "1083",
         "\uD0A4 \uD06C\uAE30(\uBE44\uD2B8):"
     },
     {
         "1091",
         "\uC694\uCCAD\uB41C ID:"
     },
     {
         "1092",
         "\uC778\uC99D \uC694\uCCAD:"
     },
     {
         "1096",
         "Enterprise \uBCF4\uC548 \uC778\uC99D \uBAA9\uB85D \uC774\uB984:"
     },
     {
         "1097",
         "Enterprise \uBCF4\uC548 \uC778\uC99D \uBAA9\uB85D \uBC1C\uD589\uC790:"
     },
     {
         "1098",
         "\uBC1C\uD589 \uC77C\uC790:"
     },
     {
         "1099",
         "Enterprise \uBCF4\uC548 \uC778\uC99D \uC9C0\uBB38 \uBAA9\uB85D:"
     },
     {
         "1100",
         "Enterprise \uBCF4\uC548 \uC778\uC99D \uBAA9\uB85D:"
     },
     {
         "1101",
         "Enterprise \uBCF4\uC548 \uC778\uC99D ID:"
     },
     {
         "1102",
         "\uC778\uC99D MD5 \uC9C0\uBB38:"
     },
     {
         "1103",
         "\uC778\uC99D SHA1 \uC9C0\uBB38:"
     },
     {
         "1106",
         "\uC804\uC790 \uC9C0\uAC11 \uC704\uCE58 \uC124\uC815\uC774 Oracle Wallet Manager\uC758 \uC5EC\uB7EC \uD638\uCD9C\uC5D0\uC11C \uC720\uC9C0\uB418\uC9C0 \uC54A\uC2B5\uB2C8\uB2E4."
     },
     {
         "1107",
         "\uAE30\uC5C5 \uBCF4\uC548 \uC778\uC99D \uAD00\uB9AC\uC790\uC758 \uC2DD\uBCC4 \uC774\uB984:"
     },
     {
         "1108",
         "\uD0A4 \uD06C\uAE30\uAC00 \uD074\uC218\uB85D \uBCF4\uC548\uC740 \uAC15\uD654\uB418\uC9C0\uB9CC \uD1B5\uC2E0 \uC124\uC815 \uC2DC\uAC04\uC774 \uC624\uB798 \uAC78\uB9B4 \uC218 \uC788\uC2B5\uB2C8\uB2E4."
     },
     {
         "1109",
         "\uD0A4 \uD06C\uAE30(\uBE44\uD2B8):"
     },

     {
         "1111",
         "\uC77C\uBC18 \uC0AC\uD56D"
     },

     {
         "1112",
         "\uC778\uC99D \uC694\uCCAD"
     },

     {
         "1113",
         "\uC778\uC99D"
     },

     {
         "1114",
         "\uC778\uC99D \uAC31\uC2E0"
     },



     {
         "1500",
         "\uC804\uC790 \uC9C0\uAC11(&W)\tAlt+W"
     },
     {
         "1501",
         "\uC0C8\uB85C \uB9CC\uB4E4\uAE30(&N)...\tControl+N"
     },
     {
         "1502",
         "\uC5F4\uAE30(&O)...\tControl+O"
     },
     {
         "1503",
         "\uB2EB\uAE30(&C)"
     },
     {
         "1512",
         "\uC800\uC7A5(&S)\tControl+W"
     },
     {
         "1516",
         "\uC2DC\uC2A4\uD15C \uAE30\uBCF8\uAC12\uC73C\uB85C \uC800\uC7A5(&F)"
     },
     {
         "1513",
         "\uB2E4\uB978 \uC774\uB984\uC73C\uB85C \uC800\uC7A5(&A)..."
     },
     {
         "1504",
         "\uC0AD\uC81C(&D)..."
     },
     {
         "1505",
         "\uC554\uD638 \uBCC0\uACBD(&P)..."
     },
     {
         "1506",
         "\uB514\uB809\uD1A0\uB9AC \uC11C\uBE44\uC2A4\uB85C \uC5C5\uB85C\uB4DC(&U)..."
     },
     {
         "1507",
         "\uB514\uB809\uD1A0\uB9AC \uC11C\uBE44\uC2A4\uC5D0\uC11C \uB2E4\uC6B4\uB85C\uB4DC(&W)..."
     },
     {
         "1508",
         "\uB85C\uADF8\uC778(&L)..."
     },
     {
         "1509",
         "\uB85C\uADF8\uC544\uC6C3(&O)..."
     },
     {
         "1510",
         "\uD658\uACBD\uC124\uC815(&P)...\tControl+P"
     },
     {
         "1514",
         "\uC790\uB3D9 \uB85C\uADF8\uC778(&L)"
     },
     {
         "1511",
         "\uC885\uB8CC(&X)\tAlt+F4"
     },
     {
         "1520",
         "\uC791\uC5C5(&P)\tAlt+P"
     },
     {
         "1521",
         "\uC778\uC99D \uC694\uCCAD \uC0DD\uC131(&C)..."
     },
     {
         "1522",
         "\uC0AC\uC6A9\uC790 \uC778\uC99D \uC784\uD3EC\uD2B8(&U)..."
     },
     {
         "1523",
         "\uBCF4\uC548 \uC778\uC99D \uC784\uD3EC\uD2B8(&T)..."
     },
     {
         "1524",
         "\uAE30\uC5C5 \uBCF4\uC548 \uC778\uC99D \uAC31\uC2E0"
     },
     {
         "1525",
         "\uBCF4\uC548 \uC778\uC99D \uC81C\uAC70(&M)..."
     },
     {
         "1530",
         "\uC0AC\uC6A9\uC790 \uC778\uC99D \uC81C\uAC70(&R)..."
     },
     {
         "1526",
         "\uAE30\uC5C5 \uBCF4\uC548 \uC778\uC99D \uBAA9\uB85D \uC81C\uAC70..."
     },
     {
         "1527",
         "\uC0AC\uC6A9\uC790 \uC778\uC99D \uC5D1\uC2A4\uD3EC\uD2B8(&E)..."
     },
     {
         "1528",
         "\uC778\uC99D \uC694\uCCAD \uC5D1\uC2A4\uD3EC\uD2B8(&Q)..."
     },
     {
         "1529",
         "\uBCF4\uC548 \uC778\uC99D \uC5D1\uC2A4\uD3EC\uD2B8(&O)..."
     },
     {
         "1685",
         "\uBAA8\uB4E0 \uBCF4\uC548 \uC778\uC99D \uC5D1\uC2A4\uD3EC\uD2B8(&A)..."
     },
     {
         "1696",
         "\uC804\uC790 \uC9C0\uAC11 \uC5D1\uC2A4\uD3EC\uD2B8(&W)..."
     },
     {
         "1531",
         "\uC0C8\uB85C \uB9CC\uB4E4\uAE30..."
     },
     {
         "1532",
         "\uC804\uC790 \uC9C0\uAC11 \uC5F4\uAE30..."
     },
     {
         "1533",
         "\uC804\uC790 \uC9C0\uAC11 \uC0AD\uC81C..."
     },
     {
         "1534",
         "\uC804\uC790 \uC9C0\uAC11 \uD658\uACBD \uC124\uC815"
     },
     {
         "1535",
         "Oracle Wallet Manager \uB3C4\uC6C0\uB9D0"
     },
     {
         "1536",
         "\uC804\uC790 \uC9C0\uAC11 \uC800\uC7A5"
     },
     {
         "1551",
         "\uC778\uC99D"
     },
     {
         "1552",
         "\uBCF4\uC548 \uC778\uC99D"
     },
     {
         "1553",
         "Enterprise \uBCF4\uC548 \uC778\uC99D"
     },
     {
         "1556",
         "\uBE44\uC5B4 \uC788\uC74C"
     },
     {
         "1557",
         "\uC694\uCCAD\uB428"
     },
     {
         "1558",
         "\uC900\uBE44"
     },
     {
         "1559",
         "\uAC31\uC2E0 \uC694\uCCAD\uB428"
     },
     {
         "1560",
         "\uC54C \uC218 \uC5C6\uC74C"
     },
     {
         "1561",
         "\uC0C1\uB300\uC801 \uD2B8\uB9AC \uC704\uCE58:"
     },
     {
         "1562",
         "\uD544\uD130:"
     },
     {
         "1566",
         "\uC804\uC790 \uC9C0\uAC11 \uC704\uCE58"
     },
     {
         "1571",
         "\uC778\uC99D"
     },
     {
         "1572",
         "Enterprise \uBCF4\uC548 \uC778\uC99D"
     },
     {
         "1573",
         "\uBCF4\uC548 \uC778\uC99D"
     },
     {
         "1581",
         "\uC804\uC790 \uC9C0\uAC11"
     },
     {
         "1582",
         "Oracle Wallet Manager(TM)\nVersion 2.1\n\nCopyright (C) 1997, 1999, Oracle Corporation\nAll rights reserved"
     },
     {
         "1586",
         "Oracle Wallet Manager"
     },
     {
         "1587",
         "\uB3C4\uC6C0\uB9D0\uC744 \uBCF4\uB824\uBA74 [\uB3C4\uC6C0\uB9D0] \uBA54\uB274\uC5D0\uC11C [\uB3C4\uC6C0\uB9D0 \uD56D\uBAA9]\uC744 \uC120\uD0DD\uD558\uC2ED\uC2DC\uC624."
     },
     {
         "1591",
         "\uAE30\uBCF8 \uC804\uC790 \uC9C0\uAC11 \uB514\uB809\uD1A0\uB9AC\uAC00 \uC5C6\uC2B5\uB2C8\uB2E4.\n\uC9C0\uAE08 \uC0DD\uC131\uD558\uACA0\uC2B5\uB2C8\uAE4C?"
     },
     {
         "1592",
         "\uC2DC\uC2A4\uD15C \uAE30\uBCF8 \uC804\uC790 \uC9C0\uAC11 \uB514\uB809\uD1A0\uB9AC\uB97C \uC0DD\uC131\uD560 \uC218 \uC5C6\uC2B5\uB2C8\uB2E4. \uC624\uB77C\uD074 \uC2DC\uC2A4\uD15C \uAD00\uB9AC\uC790\uC5D0\uAC8C \uBB38\uC758\uD558\uC2ED\uC2DC\uC624.\n" +
         "\uC804\uC790 \uC9C0\uAC11\uC744 \uC0DD\uC131\uD560 \uC218\uB294 \uC788\uC9C0\uB9CC \uC2DC\uC2A4\uD15C \uAE30\uBCF8 \uB514\uB809\uD1A0\uB9AC\uAC00 \uC544\uB2CC \uB2E4\uB978 \uC704\uCE58\uC5D0 \uC800\uC7A5\uD574\uC57C \uD569\uB2C8\uB2E4.\n\n\uACC4\uC18D\uD558\uACA0\uC2B5\uB2C8\uAE4C?"
     },
     {
         "1595",
         "\uC0C8 \uC804\uC790 \uC9C0\uAC11"
     },
     {
         "1596",
         "\uB110 \uC554\uD638\uAC00 \uC785\uB825\uB418\uC5C8\uC2B5\uB2C8\uB2E4."
     },
     {
         "1597",
         "\uC774\uC804 \uC554\uD638\uAC00 \uBD80\uC815\uD655\uD569\uB2C8\uB2E4."
     },
     {
         "1598",
         "\uC804\uC790 \uC9C0\uAC11 \uC0DD\uC131\uC744 \uC2E4\uD328\uD588\uC2B5\uB2C8\uB2E4."
     },
     {
         "1599",
         "\uC0C8\uB85C\uC6B4 \uBE48 \uC804\uC790 \uC9C0\uAC11\uC774 \uC0DD\uC131\uB418\uC5C8\uC2B5\uB2C8\uB2E4.\n\uC9C0\uAE08 \uC778\uC99D \uC694\uCCAD\uC744 \uC0DD\uC131\uD558\uACA0\uC2B5\uB2C8\uAE4C?"
     },
     {
         "1601",
         "\uC804\uC790 \uC9C0\uAC11 \uC5F4\uAE30"
     },
     {
         "1600",
         "\uAE30\uBCF8 \uC804\uC790 \uC9C0\uAC11 \uB514\uB809\uD1A0\uB9AC\uAC00 \uC5C6\uC2B5\uB2C8\uB2E4.\n\uACC4\uC18D\uD558\uACA0\uC2B5\uB2C8\uAE4C?"
     },
     {
         "1602",
         "\uC9C0\uC815\uB41C \uACBD\uB85C\uC5D0 \uC804\uC790 \uC9C0\uAC11\uC774 \uC5C6\uAC70\uB098 \uC77D\uC744 \uC218 \uC5C6\uC2B5\uB2C8\uB2E4."
     },
     {
         "1603",
         "\uC804\uC790 \uC9C0\uAC11 \uC554\uD638: "
     },
     {
         "1604",
         "\uC554\uD638\uAC00 \uC815\uD655\uD558\uC9C0 \uC54A\uC2B5\uB2C8\uB2E4."
     },
     {
         "1605",
         "\uC804\uC790 \uC9C0\uAC11\uC774 \uC131\uACF5\uC801\uC73C\uB85C \uC5F4\uB838\uC2B5\uB2C8\uB2E4."
     },
     {
         "1606",
         "\uD604\uC7AC \uC804\uC790 \uC9C0\uAC11\uC740 \uB2EB\uD600 \uC788\uC2B5\uB2C8\uB2E4."
     },
     {
         "1608",
         "\uC804\uC790 \uC9C0\uAC11\uC774 \uBE44\uC5B4 \uC788\uC5B4 \uC800\uC7A5\uD560 \uC218 \uC5C6\uC2B5\uB2C8\uB2E4."
     },
     {
         "1607",
         "\uC120\uD0DD\uD55C \uACBD\uB85C\uC5D0\uB294 \uC804\uC790 \uC9C0\uAC11\uC774 \uC788\uC2B5\uB2C8\uB2E4.\n\n\uACB9\uCCD0 \uC4F0\uACA0\uC2B5\uB2C8\uAE4C?"
     },
     {
         "1608",
         "\uC804\uC790 \uC9C0\uAC11\uC774 \uBE44\uC5B4 \uC788\uC5B4 \uC800\uC7A5\uD560 \uC218 \uC5C6\uC2B5\uB2C8\uB2E4."
     },
     {
         "1609",
         "\uC804\uC790 \uC9C0\uAC11\uC774 \uC2DC\uC2A4\uD15C \uAE30\uBCF8 \uC704\uCE58\uC5D0 \uC800\uC7A5\uB418\uC5C8\uC2B5\uB2C8\uB2E4."
     },
     {
         "1610",
         "\uB2E4\uC74C \uC2DC\uC2A4\uD15C \uAE30\uBCF8 \uC704\uCE58\uC5D0 \uC804\uC790 \uC9C0\uAC11\uC744 \uC800\uC7A5\uD560 \uC218 \uC5C6\uC2B5\uB2C8\uB2E4.\n"
     },
     {
         "1611",
         "\n\uC2DC\uC2A4\uD15C \uAE30\uBCF8 \uACBD\uB85C\uB97C \uD655\uC778\uD558\uC2ED\uC2DC\uC624."
     },
     {
         "1612",
         "\uC804\uC790 \uC9C0\uAC11\uC744 \uAE30\uBCF8 \uACBD\uB85C\uC5D0 \uC800\uC7A5\uD560 \uC218 \uC5C6\uC2B5\uB2C8\uB2E4.\n \uC774 \uC804\uC790 \uC9C0\uAC11\uC744 \uB2E4\uB978 \uC704\uCE58\uC5D0 \uC800\uC7A5\uD560 \uC218 \uC788\uC9C0\uB9CC \uAE30\uBCF8 \uC704\uCE58\uC5D0 \uC800\uC7A5\uD558\uC9C0 \uC54A\uC73C\uBA74 \uC77C\uBD80 \uC751\uC6A9 \uD504\uB85C\uADF8\uB7A8\uC774 \uC81C\uB300\uB85C \uC2E4\uD589\uB418\uC9C0 \uC54A\uC744 \uC218 \uC788\uC2B5\uB2C8\uB2E4.\n" +
         "\uB2E4\uB978 \uC704\uCE58\uC5D0 \uC800\uC7A5\uD558\uACA0\uC2B5\uB2C8\uAE4C?"
     },
     {
         "1613",
         "\uB2E4\uC74C \uC704\uCE58\uC5D0 \uC804\uC790 \uC9C0\uAC11 \uC800\uC7A5: "
     },
     {
         "1614",
         "\uB2E4\uC74C \uC704\uCE58\uC5D0 \uC804\uC790 \uC9C0\uAC11 \uC800\uC7A5 \uC2E4\uD328:"
     },
     {
         "1615",
         "\uC120\uD0DD\uD55C \uACBD\uB85C\uC5D0\uB294 \uC804\uC790 \uC9C0\uAC11\uC774 \uC788\uC2B5\uB2C8\uB2E4.\n\n\uACB9\uCCD0 \uC4F0\uACA0\uC2B5\uB2C8\uAE4C?"
     },
     {
         "1800",
         "\uAE30\uBCF8 \uC2DC\uC2A4\uD15C \uB514\uB809\uD1A0\uB9AC\uB97C \uC0DD\uC131\uD560 \uC218 \uC5C6\uC2B5\uB2C8\uB2E4. \uC624\uB77C\uD074 \uC2DC\uC2A4\uD15C \uAD00\uB9AC\uC790\uC5D0\uAC8C \uBB38\uC758\uD558\uC2ED\uC2DC\uC624."
     },
     {
         "1616",
         "\uC790\uB3D9 \uB85C\uADF8\uC778\uC744 \uC0AC\uC6A9\uD560 \uC218 \uC788\uC2B5\uB2C8\uB2E4."
     },
     {
         "1617",
         "\uC790\uB3D9 \uB85C\uADF8\uC778\uC744 \uC0AC\uC6A9\uD560 \uC218 \uC5C6\uC2B5\uB2C8\uB2E4."
     },
     {
         "1618",
         "\uB2E4\uC74C \uC704\uCE58\uC5D0 SSO \uC804\uC790 \uC9C0\uAC11 \uC800\uC7A5 \uC2E4\uD328: "
     },
     {
         "1619",
         "\uB2E4\uC74C \uC704\uCE58\uC5D0 SSO \uC804\uC790 \uC9C0\uAC11 \uC800\uC7A5: "
     },
     {
         "1620",
         "\uC790\uB3D9 \uB85C\uADF8\uC778\uC744 \uBE44\uD65C\uC131\uD654\uD560 \uC218 \uC5C6\uC2B5\uB2C8\uB2E4."
     },
     {
         "1621",
         "\uB2E4\uC74C \uC704\uCE58\uC5D0 \uC804\uC790 \uC9C0\uAC11 \uC5C6\uC74C:"
     },
     {
         "1622",
         "\uC804\uC790 \uC9C0\uAC11 \uC0AD\uC81C"
     },
     {
         "1623",
         "\uC554\uD638\uAC00 \uBD80\uC801\uD569\uD569\uB2C8\uB2E4."
     },
     {
         "1624",
         "\uC804\uC790 \uC9C0\uAC11\uC774 \uC0AD\uC81C\uB418\uC5C8\uC2B5\uB2C8\uB2E4."
     },
     {
         "1625",
         "\uC804\uC790 \uC9C0\uAC11\uC744 \uC0AD\uC81C\uD560 \uC218 \uC5C6\uC2B5\uB2C8\uB2E4."
     },
     {
         "1626",
         "\uC804\uC790 \uC9C0\uAC11 \uC554\uD638 \uBCC0\uACBD"
     },
     {
         "1627",
         "\uC774\uC804 \uC554\uD638\uAC00 \uC77C\uCE58\uD558\uC9C0 \uC54A\uC2B5\uB2C8\uB2E4."
     },
     {
         "1628",
         "\uC804\uC790 \uC9C0\uAC11 \uC554\uD638\uAC00 \uBCC0\uACBD\uB418\uC5C8\uC2B5\uB2C8\uB2E4."
     },
     {
         "1629",
         "\uB514\uB809\uD1A0\uB9AC \uC11C\uBE44\uC2A4\uB85C \uC804\uC790 \uC9C0\uAC11 \uC5C5\uB85C\uB4DC"
     },
     {
         "1630",
         "\uC804\uC790 \uC9C0\uAC11 \uC554\uD638: "
     },
     {
         "1631",
         "\uB514\uB809\uD1A0\uB9AC \uC11C\uBE44\uC2A4\uC5D0\uC11C \uC804\uC790 \uC9C0\uAC11 \uB2E4\uC6B4\uB85C\uB4DC"
     },
     {
         "1037",
         "Enterprise \uB85C\uADF8\uC778"
     },
     {
         "1633",
         "\uB85C\uADF8\uC544\uC6C3\uD558\uBA74 \uC751\uC6A9 \uD504\uB85C\uADF8\uB7A8\uC774 \uB354 \uC774\uC0C1 \uBCF4\uC548 \uC2E0\uC784\uC7A5\uC744 \uC0AC\uC6A9\uD560 \uC218 \uC5C6\uAC8C \uB429\uB2C8\uB2E4. \uACB0\uACFC\uC801\uC73C\uB85C \uC751\uC6A9 \uD504\uB85C\uADF8\uB7A8\uC740 \uC2E4\uD589\uC744 \uC704\uD574 \uC0AC\uC6A9\uC790\uBA85\uACFC \uC554\uD638\uB97C \uD544\uC694\uB85C \uD569\uB2C8\uB2E4.\n\n\uB85C\uADF8\uC544\uC6C3\uD558\uACA0\uC2B5\uB2C8\uAE4C?"
     },

     {
         "1634",
         "\uC77C\uBC18 \uC0AC\uD56D"
     },
     {
         "1688",
         "Oracle Wallet Manager\uB97C \uC9C0\uAE08 \uC885\uB8CC\uD558\uACA0\uC2B5\uB2C8\uAE4C?"
     },
     {
         "1635",
         "\uD604\uC7AC \uC804\uC790 \uC9C0\uAC11\uC744 \uC800\uC7A5\uD558\uACA0\uC2B5\uB2C8\uAE4C?"
     },
     {
         "1636",
         "\uC120\uD0DD\uD55C \uACBD\uB85C\uC5D0\uB294 \uC804\uC790 \uC9C0\uAC11\uC774 \uC788\uC2B5\uB2C8\uB2E4.\n\n\uAE30\uC874 \uC804\uC790 \uC9C0\uAC11\uC744 \uACB9\uCCD0 \uC4F0\uACA0\uC2B5\uB2C8\uAE4C?"
     },
     {
         "1637",
         "\uC778\uC99D \uC694\uCCAD \uC791\uC131"
     },
     {
         "1638",
         "\uACE0\uAE09 \uC778\uC99D \uC694\uCCAD"
     },
     {
         "1639",
         "\uC798\uBABB\uB41C DN \uD615\uC2DD"
     },
     {
         "1640",
         "\uC0AC\uC6A9\uC790 \uC815\uBCF4\uB97C \uC785\uB825\uD558\uC2ED\uC2DC\uC624."
     },
     {
         "1641",
         "\uC778\uC99D \uC694\uCCAD \uC791\uC131\uC744 \uC2E4\uD328\uD588\uC2B5\uB2C8\uB2E4.\n\uC0AC\uC6A9\uC790 \uC815\uBCF4\uB97C \uD655\uC778\uD558\uC2ED\uC2DC\uC624."
     },
     {
         "1642",
         "\uC778\uC99D\uC744 \uC815\uD655\uD558\uAC8C \uBD99\uC5EC \uB123\uC9C0 \uBABB\uD588\uC2B5\uB2C8\uB2E4.\n\uC7AC\uC2DC\uB3C4\uD558\uC2ED\uC2DC\uC624."
     },
     {
         "1643",
         "\uC778\uC99D \uC784\uD3EC\uD2B8"
     },
     {
         "1644",
         "\uC778\uC99D\uC774 \uC784\uD3EC\uD2B8\uB418\uC5C8\uC2B5\uB2C8\uB2E4."
     },
     {
         "1645",
         "\uC0AC\uC6A9\uC790 \uC778\uC99D\uC744 \uC124\uCE58\uD560 \uC218 \uC5C6\uC2B5\uB2C8\uB2E4.\n\uAC00\uB2A5\uD55C \uC624\uB958:\n- \uBD80\uC801\uD569\uD55C \uC778\uC99D\uC744 \uC785\uB825\uD588\uC2B5\uB2C8\uB2E4.\n- \uC77C\uCE58\uD558\uB294 \uC778\uC99D \uC694\uCCAD\uC774 \uC5C6\uC2B5\uB2C8\uB2E4.\n- \uC778\uC99D \uCCB4\uC778\uC5D0 \uD544\uC694\uD55C CA \uC778\uC99D\uC774 \uC5C6\uC2B5\uB2C8\uB2E4. \uBA3C\uC800 \uC774 \uC778\uC99D\uC744 \uC124\uCE58\uD558\uC2ED\uC2DC\uC624."
     },
     {
         "1693",
         "CA \uC778\uC99D\uC774 \uC5C6\uAE30 \uB54C\uBB38\uC5D0 \uC0AC\uC6A9\uC790 \uC778\uC99D\uC744 \uC784\uD3EC\uD2B8\uD560 \uC218 \uC5C6\uC2B5\uB2C8\uB2E4.\nCA \uC778\uC99D\uC744 \uC9C0\uAE08 \uC784\uD3EC\uD2B8\uD558\uACA0\uC2B5\uB2C8\uAE4C?"
     },
     {
         "1646",
         "\uBCF4\uC548 \uC778\uC99D \uC784\uD3EC\uD2B8"
     },
     {
         "1647",
         "\uBCF4\uC548 \uC778\uC99D\uC744 \uC124\uCE58\uD560 \uC218 \uC5C6\uC2B5\uB2C8\uB2E4.\n\uBD80\uC801\uD569\uD55C \uC778\uC99D\uC744 \uC785\uB825\uD588\uC2B5\uB2C8\uB2E4."
     },
     {
         "1648",
         "\uBCF4\uC548 \uC778\uC99D\uC774 \uC804\uC790 \uC9C0\uAC11\uC73C\uB85C \uC784\uD3EC\uD2B8\uB418\uC5C8\uC2B5\uB2C8\uB2E4."
     },
     {
         "1649",
         "\uC67C\uCABD \uD2B8\uB9AC\uC5D0\uC11C \uBCF4\uC548 \uC778\uC99D\uC744 \uC120\uD0DD\uD55C \uD6C4 \uB2E4\uC2DC \uD558\uC2ED\uC2DC\uC624."
     },
     {
         "1650",
         "\uC0AC\uC6A9\uC790 \uC778\uC99D\uC744 \uC81C\uAC70\uD558\uACA0\uC2B5\uB2C8\uAE4C?"
     },
     {
         "1651",
         "\uC0AC\uC6A9\uC790 \uC778\uC99D\uC744 \uC0AD\uC81C\uD560 \uC218 \uC5C6\uC2B5\uB2C8\uB2E4."
     },
     {
         "1652",
         "\uACBD\uACE0: \uC774 \uBCF4\uC548 \uC778\uC99D\uC744 \uC81C\uAC70\uD558\uBA74 \uD574\uB2F9 \uBCF4\uC548 \uC778\uC99D\uC73C\uB85C \uB4F1\uB85D\uB41C \uC778\uC99D\uC744 \uB354 \uC774\uC0C1 \uAC80\uC99D\uD560 \uC218 \uC5C6\uAC8C \uB429\uB2C8\uB2E4.\n\n" +
         "\uADF8\uB798\uB3C4 \uBCF4\uC548 \uC778\uC99D\uC744 \uC81C\uAC70\uD558\uACA0\uC2B5\uB2C8\uAE4C?"
     },
     {
         "1653",
         "\uC120\uD0DD\uD55C \uBCF4\uC548 \uC778\uC99D\uC744 \uC81C\uAC70\uD560 \uC218 \uC5C6\uC2B5\uB2C8\uB2E4.\n \uC774 \uBCF4\uC548 \uC778\uC99D\uC740 \uC778\uC99D \uCCB4\uC778\uC758 \uC77C\uBD80\uC774\uBBC0\uB85C \uC774\uC5D0 \uC5F0\uACB0\uB41C \uC0AC\uC6A9\uC790 \uC778\uC99D\uC744  \uC81C\uAC70\uD558\uAE30 \uC804\uC5D0\uB294 \uC81C\uAC70\uD560 \uC218 \uC5C6\uC2B5\uB2C8\uB2E4."
     },
     {
         "1654",
         "\uC0AC\uC6A9\uC790 \uC778\uC99D \uC5D1\uC2A4\uD3EC\uD2B8"
     },
     {
         "1655",
         "\uC0AC\uC6A9\uC790 \uC778\uC99D\uC774 \uC5D1\uC2A4\uD3EC\uD2B8\uB418\uC5C8\uC2B5\uB2C8\uB2E4."
     },
     {
         "1656",
         "\uC0AC\uC6A9\uC790 \uC778\uC99D \uC5D1\uC2A4\uD3EC\uD2B8 \uC2DC \uC624\uB958 \uBC1C\uC0DD"
     },
     {
         "1657",
         "\uC778\uC99D \uC694\uCCAD \uC5D1\uC2A4\uD3EC\uD2B8"
     },
     {
         "1658",
         "\uC778\uC99D \uC694\uCCAD\uC774 \uC5D1\uC2A4\uD3EC\uD2B8\uB418\uC5C8\uC2B5\uB2C8\uB2E4."
     },
     {
         "1659",
         "\uC0AC\uC6A9\uC790 \uC778\uC99D \uC694\uCCAD \uC5D1\uC2A4\uD3EC\uD2B8 \uC2DC \uC624\uB958 \uBC1C\uC0DD"
     },
     {
         "1660",
         "\uBCF4\uC548 \uC778\uC99D \uC5D1\uC2A4\uD3EC\uD2B8"
     },
     {
         "1661",
         "\uBCF4\uC548 \uC778\uC99D\uC774 \uC5D1\uC2A4\uD3EC\uD2B8\uB418\uC5C8\uC2B5\uB2C8\uB2E4."
     },
     {
         "1662",
         "\uC120\uD0DD\uD55C \uBCF4\uC548 \uC778\uC99D\uC744 \uC5D1\uC2A4\uD3EC\uD2B8\uD558\uB294 \uC911 \uC624\uB958\uAC00 \uBC1C\uC0DD\uD588\uC2B5\uB2C8\uB2E4."
     },
     {
         "1689",
         "\uBAA8\uB4E0 \uBCF4\uC548 \uC778\uC99D \uC5D1\uC2A4\uD3EC\uD2B8"
     },
     {
         "1690",
         "\uBAA8\uB4E0 \uBCF4\uC548 \uC778\uC99D\uC774 \uC5D1\uC2A4\uD3EC\uD2B8\uB418\uC5C8\uC2B5\uB2C8\uB2E4."
     },
     {
         "1691",
         "\uBCF4\uC548 \uC778\uC99D \uC5D1\uC2A4\uD3EC\uD2B8 \uC911 \uC624\uB958\uAC00 \uBC1C\uC0DD\uD588\uC2B5\uB2C8\uB2E4."
     },
     {
         "1694",
         "\uC804\uC790 \uC9C0\uAC11 \uC5D1\uC2A4\uD3EC\uD2B8"
     },
     {
         "1695",
         "\uC804\uC790 \uC9C0\uAC11\uC774 \uC5D1\uC2A4\uD3EC\uD2B8\uB418\uC5C8\uC2B5\uB2C8\uB2E4."
     },
     {
         "1697",
         "\uC804\uC790 \uC9C0\uAC11 \uC5D1\uC2A4\uD3EC\uD2B8 \uC911 \uC624\uB958\uAC00 \uBC1C\uC0DD\uD588\uC2B5\uB2C8\uB2E4."
     },
     {
         "1663",
         "\uC804\uC790 \uC9C0\uAC11\uC774 \uCD5C\uC2E0 \uAE30\uC5C5 \uBCF4\uC548 \uC778\uC99D\uC73C\uB85C \uAC31\uC2E0\uB418\uC5C8\uC2B5\uB2C8\uB2E4."
     },
     {
         "1664",
         "\uACBD\uACE0: \uAE30\uC5C5 \uBCF4\uC548 \uC778\uC99D\uC744 \uC0AD\uC81C\uD558\uBA74 \uAE30\uC5C5 \uBCF4\uC548 \uC778\uC99D\uC73C\uB85C \uB4F1\uB85D\uB41C \uC778\uC99D\uC744 \uB354 \uC774\uC0C1 \uAC80\uC99D\uD560 \uC218 \uC5C6\uAC8C \uB429\uB2C8\uB2E4."
     },
     {
         "1665",
         "\uB514\uB809\uD1A0\uB9AC \uC120\uD0DD"
     },
     {
         "1666",
         "Oracle Wallet Manager"
     },
     {
         "1667",
         "\uD0A4 \uD06C\uAE30"
     },
     {
         "1668",
         "\uB9CC\uAE30\uC77C"
     },
     {
         "1669",
            "\uC751\uC6A9 \uD504\uB85C\uADF8\uB7A8 \uC2DC\uC791 \uC911..."
     },
     {
         "1670",
            "Copyright (C) 1997, 1999 Oracle Corporation. All rights reserved."
     },
     {
         "1692",
         "\uCD5C\uB300 \uC7AC\uC2DC\uB3C4 \uD69F\uC218\uB97C \uCD08\uACFC\uD588\uC2B5\uB2C8\uB2E4.\n" +
         "\uB098\uC911\uC5D0 \uB2E4\uC2DC \uD558\uC2ED\uC2DC\uC624."
     }
    };


    /**
     * Returns an array of objects.  Each element in this array
     *  is an array of two Objects.  The key is the first element and
     *  the value is the second element.
     *
     * @return an array of objects
     */
    public Object[][] getContents()
   
{

        // Returns the shared static table itself rather than a copy. ListResourceBundle reads it
        // once, on the first getObject, getKeys or keySet call, and builds its own HashMap from
        // it, so edits to the table belong in this source file and take effect only when a bundle
        // instance is loaded. The numeric-looking values 512, 768 and 1024 come back as Strings
        // like every other value, so callers must parse them to get numbers. The version text
        // "2.1" under key 1000 also appears inside the multi-line value under key 1582, so a
        // version change needs both.
        return contents;
    
}


}
