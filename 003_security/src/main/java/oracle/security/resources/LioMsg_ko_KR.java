/*
 * Korean (Korea) message bundle for the same keys, found by getBundle under Locale.KOREA and
 * filled through getContents.
 */
package oracle.security.resources;

import java.util.ListResourceBundle;

public class LioMsg_ko_KR extends ListResourceBundle implements LioMsgID
{
	/**
	 * The key set matches the other locale tables, including the gap at 1019 and 1020, so
	 * switching locale changes only the wording. Shortcut labels use the spelled-out Control+
	 * form, and 1015 puts the & marker in parentheses.
	 */
	static final Object[][] contents =
	{
		{"1.0", "1.1" },
		{"1001", "확인"},
		{"1002", "취소"},
		{"1003", "이전 암호"},
		{"1004", "새 암호"},
		{"1005", "암호 확인"},
		{"1006", "암호 입력 시 주의 사항:\n* 8자 이상이어야 합니다.\n* 다른 사람이 알아내기 어렵도록 사전에 없는 단어를 사용합니다.\n* 숫자를 포함해야 합니다."},
		{"1007", "암호"},
		{"1008", "Oracle Enterprise Login Assistant"},
		{"1009", "Oracle Enterprise Login Assistant(TM)\nVersion 1.1\n\nCopyright (C)1999, Oracle Corporation\nAll rights reserved"},
		{"1010", "Oracle Enterprise Login Assistant"},
		{"1011", "자동 로그인"},
		{"1012", "로그인...\tControl+I"},
		{"1013", "로그아웃\tControl+O"},
		{"1014", "암호 변경...\tControl+P"},
		{"1015", "종료(&X)"},
		{"1016", "로그인"},
		{"1017", "자동 로그인을 사용할 수 있습니다."},
		{"1018", "자동 로그인을 사용할 수 없습니다."},
		{"1021", "기본 전자 지갑이 없습니다.\n시스템 관리자에게 문의하십시오."},
		{"1022", "로그인"},
		{"1023", "암호가 정확하지 않습니다.\n\n다시 입력하겠습니까?"},
		{"1024", "SSO 전자 지갑 저장 시 오류 발생"},
		{"1025", "시스템 기본 위치에 SSO 전자 지갑이 없습니다."},
		{"1026", "로그아웃하면 응용 프로그램에서 더 이상 전자 지갑의 신임장을 사용할 수 없게 됩니다. \n\n로그아웃하겠습니까?"},
		{"1027", "SSO 전자 지갑 제거 시 오류 발생"},
		{"1028", "암호 변경"},
		{"1029", "이전 암호가 정확하지 않습니다."},
		{"1030", "새 암호, 새 암호 확인 중에서 널 값이 있습니다."},
		{"1031", "새 암호가 일치하지 않습니다."},
		{"1032", "암호가 변경되었습니다."},
		{"1033", "종료하겠습니까?"},
		{"1034", "\n\n다시 하겠습니까?"}
	};

	/**
	 * Called by ListResourceBundle rather than by application code, which reads entries through
	 * getString or getObject on the bundle.
	 */
	public Object[][] getContents()
	{
		return contents;
	}
}
