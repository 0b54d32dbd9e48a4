/*
 * German (Germany) text for the login assistant's dialogs, menus and messages, keyed by numeric
 * strings. ResourceBundle.getBundle picks this class by its _de_DE suffix for Locale.GERMANY.
 * ListResourceBundle then calls getContents once to fill its lookup map, after which
 * getString("1023") returns the German retry prompt.
 */
package oracle.security.resources;

import java.util.ListResourceBundle;

public class LioMsg_de_DE extends ListResourceBundle implements LioMsgID
{
	/**
	 * Each row is {key, value}, and ListResourceBundle throws NullPointerException for a null key
	 * or value while building its map. Keys 1019 and 1020 have no row, so a lookup for them falls
	 * through to a parent bundle or ends in MissingResourceException.
	 */
	static final Object[][] contents =
	{
	    {"1.0", "1.1" },
	    {"1001", "OK"},
		{"1002", "Abbrechen"},
        {"1003", "Altes Kennwort"},
		{"1004", "Neues Kennwort"},
		{"1005", "Kennwort bestätigen"},
		{"1006", "Bei einem Kennwort sollten folgende Richtlinien befolgt werden :\n* Es muß mindestens 8 Zeichen haben\n* Es sollte aus schwierig zu erratenden Wörtern bestehen\n* Es sollte Zahlen enthalten"},
		{"1007", "Kennwort"},
		{"1008", "Oracle Enterprise Login-Assistent"},
		{"1009", "Oracle Enterprise Login-Assistent(TM)\nVersion 1.1\n\nCopyright © 1999, Oracle Corporation\nAlle Rechte vorbehalten"},
		{"1010", "Oracle Enterprise Login-Assistent"},
		{"1011", "Automatische Anmeldung"},
		{"1012", "Anmelden...\tStrg+I"},
		{"1013", "Abmelden\tStrg+O"},
		{"1014", "Kennwort ändern...\tStrg+P"},
		{"1015", "&Beenden"},
		{"1016", "Anmelden"},
		{"1017", "Automatische Anmeldung aktiviert"},
		{"1018", "Automatische Anmeldung nicht aktiviert"},
        {"1021", "Kein Standard-Wallet vorhanden.\nBitten Sie Ihren Systemadministrator um Unterstützung."},
		{"1022", "Anmelden"},
		{"1023", "Das Kennwort ist falsch.\n\nMöchten Sie den Versuch wiederholen?"},
        {"1024", "Fehler beim Speichern von SSO-Wallet"},
		{"1025", "Kein SSO-Wallet im Standardspeicherort des Systems gefunden"},
		{"1026", "Wenn Sie sich abmelden, können Ihre Anwendungen die Sicherheitsfunktion nicht mehr verwenden.\n\nMöchten Sie sich abmelden?"},
		{"1027", "Fehler beim Entfernen von SSO-Wallet"},
		{"1028", "Kennwort ändern"},
		{"1029", "Altes Kennwort ist falsch"},
		{"1030", "Neues Kennwort und/oder Kennwort bestätigen leer"},
		{"1031", "Neues Kennwort stimmt nicht überein"},
        {"1032", "Kennwort erfolgreich geändert"},
		{"1033", "Möchten Sie die Anwendung jetzt wirklich beenden?"},
		{"1034", "\n\nMöchten Sie den Versuch wiederholen?"}
	};

	/**
	 * Returns the shared static array itself, not a copy, so a caller that writes into it changes
	 * it for every instance of this class.
	 */
	public Object[][] getContents()
	{
		return contents;
	}
}
