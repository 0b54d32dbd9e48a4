/*
 * Italian (Italy) strings for the login assistant's labels, menu items and error messages,
 * returned by ResourceBundle for Locale.ITALY under the keys "1.0" and "1001" to "1034". Callers
 * get text by key through getString, which casts each value to String. Every value here is a
 * string, so that cast succeeds.
 */
package oracle.security.resources;

import java.util.ListResourceBundle;

public class LioMsg_it_IT extends ListResourceBundle implements LioMsgID
{
	/**
	 * Here 1026 keeps the statement and the question in one paragraph, where 1023 separates them
	 * with \n\n. In 1015 the & comes before the second letter of the word rather than the first.
	 */
	static final Object[][] contents =
	{
	    {"1.0", "1.1" },
	    {"1001", "OK"},
		{"1002", "Annulla"},
        {"1003", "Vecchia password"},
		{"1004", "Nuova password"},
		{"1005", "Conferma password"},
		{"1006", "Una password dovrebbe essere conforme alle seguenti indicazioni:\n* Essere composta da minimo 8 caratteri\n* Includere parole non presenti nel dizionario che siano difficili da indovinare\n* Includere numeri"},
		{"1007", "Password"},
		{"1008", "Oracle Enterprise Login Assistant"},
		{"1009", "Oracle Enterprise Login Assistant(TM)\nVersione 1.1\n\nCopyright © 1999, Oracle Corporation\nTutti i diritti riservati"},
		{"1010", "Oracle Enterprise Login Assistant"},
		{"1011", "Login automatico"},
		{"1012", "Login...\tCtrl+I"},
		{"1013", "Logout\tCtrl+O"},
		{"1014", "Modifica password...\tCtrl+P"},
		{"1015", "E&sci"},
		{"1016", "Login"},
		{"1017", "Login automatico attivato"},
		{"1018", "Login automatico disattivato"},
        {"1021", "Non esiste un wallet predefinito.\nConsultare l'amministratore di sistema per assistenza."},
		{"1022", "Login"},
		{"1023", "La password non è corretta.\n\nRiprovare?"},
		{"1024", "Errore durante il salvataggio del wallet SSO"},
		{"1025", "Nessun wallet SSO trovato nella posizione predefinita del sistema"},
		{"1026", "Se si effettua il logout, le applicazioni non saranno in grado di utilizzare le credenziali di sicurezza presenti nel wallet. Effettuare il logout? "},
		{"1027", "Errore durante la rimozione del wallet SSO"},
		{"1028", "Modifica password"},
		{"1029", "La vecchia password non è corretta"},
		{"1030", "Il campo Nuova password o Conferma nuova password oppure entrambi i campi sono vuoti"},
		{"1031", "La nuova password non corrisponde"},
		{"1032", "Modifica della password completata correttamente"},
		{"1033", "Uscire ora?"},
		{"1034", "\n\nRiprovare?"}
	};

	/**
	 * The two-column shape is what ListResourceBundle expects: column 0 is the key and column 1
	 * the value.
	 */
	public Object[][] getContents()
	{
		return contents;
	}
}
