/*
 * French (France) message table, one of a set of per-locale classes with the same keys, so a key
 * such as "1029" yields the wrong-old-password text in whichever language getBundle resolved. The
 * class only supplies data. ResourceBundle does the key lookup and the fallback along the locale
 * chain, so a key missing from fr_FR is tried next in the fr bundle and then the base bundle.
 */
package oracle.security.resources;

import java.util.ListResourceBundle;

public class LioMsg_fr_FR extends ListResourceBundle implements LioMsgID
{
	/**
	 * Unlike the other keys, 1034 holds only the retry question with two leading newlines, so it
	 * can follow another message text with a blank line between them. Keys are compared as exact
	 * strings, so "1001" and a key with leading zeros or spaces would be different entries.
	 */
	static final Object[][] contents =
	{
	    {"1.0", "1.1" },
	    {"1001", "OK"},
		{"1002", "Annuler"},
        {"1003", "Ancien mot de passe"},
		{"1004", "Nouveau mot de passe"},
		{"1005", "Confirmer mot de passe"},
		{"1006", "Un mot de passe fait l'objet de règles qu'il est recommandé de respecter :\n* Il doit comporter 8 caractères au moins.\n* Il doit contenir des mots différents de ceux du dictionnaire et difficiles à deviner.\n* Il doit comporter des chiffres."},
		{"1007", "Mot de passe"},
		{"1008", "Oracle Enterprise Login Assistant"},
		{"1009", "Oracle Enterprise Login Assistant(TM)\nVersion 1.1\n\nCopyright © 1999, Oracle Corporation\nTous droits réservés."},
		{"1010", "Oracle Enterprise Login Assistant"},
		{"1011", "Connexion automatique"},
		{"1012", "Connexion...\tCtrl+I"},
		{"1013", "Déconnexion\tCtrl+O"},
		{"1014", "Changer mot de passe...\tCtrl+P"},
		{"1015", "&Quitter"},
		{"1016", "Connexion"},
		{"1017", "Connexion automatique activée"},
		{"1018", "Connexion automatique désactivée"},
        {"1021", "Il n'existe aucun wallet par défaut.\nAdressez-vous à votre administrateur système."},
		{"1022", "Connexion"},
		{"1023", "Le mot de passe est incorrect.\n\nVoulez-vous recommencer ?"},
		{"1024", "Erreur lors de l'enregistrement du wallet SSO."},
		{"1025", "Aucun wallet SSO n'a été trouvé à l'emplacement par défaut du système."},
		{"1026", "Si vous vous déconnectez, vos applications ne pourront plus utiliser les informations de sécurité (identification et connexion) de votre wallet. \n\nSouhaitez-vous vous déconnecter ?"},
		{"1027", "Erreur lors de la suppression du wallet SSO."},
		{"1028", "Changer mot de passe"},
		{"1029", "L'ancien mot de passe est incorrect."},
		{"1030", "Vous n'avez pas indiqué le nouveau mot de passe ou  le nouveau mot de passe de confirmation (ou les deux)."},
		{"1031", "Le nouveau mot de passe ne concorde pas."},
		{"1032", "Le mot de passe a été changé avec succès."},
		{"1033", "Voulez-vous vraiment quitter ?"},
		{"1034", "\n\nVoulez-vous recommencer ?"}
	};

	/**
	 * The array is built once when the class is initialised and is reused by every bundle instance
	 * of this class.
	 */
	public Object[][] getContents()
	{
		return contents;
	}
}
