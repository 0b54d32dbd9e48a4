/*
 * Japanese (Japan) resource bundle mapping the same numeric string keys to Japanese dialog and
 * menu text; getBundle selects it for Locale.JAPAN.
 */
package oracle.security.resources;

import java.util.ListResourceBundle;

public class LioMsg_ja_JP extends ListResourceBundle implements LioMsgID
{
	static final Object[][] contents =
	{
		{"1.0", "1.1" },
		{"1001", "OK"},
		{"1002", "取消"},
		{"1003", "旧パスワード"},
		{"1004", "新規パスワード"},
		{"1005", "パスワードの確認"},
		{"1006", "次のガイドラインに沿ったパスワードの使用をお薦めします:\n* 最低8文字\n* 簡単に推測できないような、辞書にない言葉を含める\n* 数字を含める"},
		{"1007", "パスワード"},
		{"1008", "Oracle Enterprise Login Assistant"},
		{"1009", "Oracle Enterprise Login Assistant(TM)\nバージョン1.1\n\nCopyright (C) 1999, Oracle Corporation\nAll rights reserved"},
		{"1010", "Oracle Enterprise Login Assistant"},
		{"1011", "自動ログイン"},
		{"1012", "ログイン...\tCtrl+I"},
		{"1013", "ログアウト\tCtrl+O"},
		{"1014", "パスワードの変更...\tCtrl+P"},
		{"1015", "終了(&X)"},
		{"1016", "ログイン"},
		{"1017", "自動ログインは使用可能"},
		{"1018", "自動ログインは使用禁止"},
		{"1021", "デフォルトのWalletが存在しません。\nシステム管理者に支援を求めてください。"},
		{"1022", "ログイン"},
		{"1023", "パスワードが正しくありません。\n\n再試行しますか?"},
		{"1024", "SS0 Walletの保存中のエラー"},
		{"1025", "SSO Walletがシステムのデフォルト位置で見つかりませんでした。"},
		{"1026", "ログアウトすると、アプリケーションがセキュリティを使用できなくなります。\n\n ログアウトしますか?"},
		{"1027", "SSO Walletの削除中のエラー"},
		{"1028", "パスワードの変更"},
		{"1029", "旧パスワードが正しくありません"},
		{"1030", "新規パスワードと確認のパスワードの一方または両方が空です"},
		{"1031", "新規パスワードが合致しません"},
		{"1032", "パスワードが正しく変更されました"},
		{"1033", "終了してよいですか?"},
		{"1034", "\n\n再試行しますか?"}
	};

	/**
	 * Returns the class-level array. ListResourceBundle copies its pairs into its own map, so
	 * replacing an element of the array after that map is built has no effect on lookups.
	 */
	public Object[][] getContents()
	{
		return contents;
	}
}
