/*
 * French (France) text for a wallet and certificate tool, served as a ListResourceBundle keyed by
 * four-digit numeric strings. ResourceBundle.getBundle with base name
 * oracle.security.resources.OwmMsg and locale fr_FR resolves to this class by its suffix. The
 * superclass calls getContents on the first key lookup, builds its map from the returned rows, and
 * answers getString or getObject from that map. Callers therefore see only key-to-text pairs, so
 * the order of rows in the table does not matter.
 */
package oracle.security.resources;

import java.util.ListResourceBundle;

/**
 * Resolved through the fr_FR naming convention rather than by direct construction. Any key absent
 * here goes to the parent bundle chain that getBundle links; if no bundle has it, getString throws
 * MissingResourceException. The class also implements OwmMsgID.
 */
public class OwmMsg_fr_FR extends ListResourceBundle implements OwmMsgID{
	/**
	 * Invoked by ListResourceBundle the first time a key is looked up, not by every lookup, since
	 * the superclass caches the map it builds. It hands back the static table itself, so any
	 * change made to that array before the first lookup would change what the bundle loads.
	 */
	public Object[][] getContents() {
		return contents;
	}
	static final Object[][] contents = {
		{"1000",				"2.1"}, 

		{"1013",				"Non disponible"}, 
		{"1010",	"Désolé ! \nNon mis en oeuvre dans la présente version."}, 
		{"1011",			"\nVoulez-vous recommencer ?"}, 

		{"1001",				"OK"}, 
		{"1002",			"Annuler"}, 
		{"1003",			"Parcourir..."}, 
		{"1004",				"Aide"},		 
		{"1005",				"Appliquer"}, 
		{"1006",				"Ressayer"}, 

		{"1007",				"Copier"}, 
		{"1008",				"Coller"}, 

		{"1012",			"Source"}, 
		{"1014",			"Emplacement du wallet"}, 
		{"1015",			"Nom utilisateur :"}, 

		{"1016",		"Un mot de passe fait l'objet de règles qu'il est recommandé de respecter :\n"
								+ "* Il doit comporter 8 caractères au moins.\n"
								+ "* Il doit contenir des mots différents de ceux du dictionnaire et difficiles à deviner.\n"
								+ "* Il doit comporter des chiffres."}, 
		{"1017",			"Mot de passe du wallet :"}, 
		{"1018", "Confirmer mot de passe :"}, 

		{"1021",		"Avertissement : La suppression d'un wallet va entraîner la perte de tous les certificats/certificats\n"
								+ "sécurisés  de ce dernier."}, 

		{"1026",				"Ancien mot de passe du wallet :"}, 
		{"1027",				"Nouveau mot de passe du wallet :"}, 
		{"1028",		"Confirmer mot de passe du wallet :"}, 

		{"1031",		"En fournissant le mot de passe et en cliquant sur \"OK\", vous permettez au système d'appliquer, "
							+ "dans plusieurs applications, vos informations de sécurité (identification et connexion) intégrées au "
							+ "wallet, et ceci, tant que vous ne vous déconnectez pas.."}, 

		{"1032",		"Copie locale"}, 
		{"1033",		"Service de répertoire"}, 
		{"1034",				"Nom distinctif (DN) :"}, 

		{"1035",	"Changer mot de passe..."}, 

		{"1036",	" Source du wallet "}, 

		{"1037",			"Connexion d'entreprise :"}, 

		{"1041",	"Entrez les informations suivantes sur votre identité :"}, 
		{"1042",		"Nom courant : "}, 
		{"1043",			"Unité organisationnelle : "}, 
		{"1686",				"Organisation : "}, 
		{"1687",				"Localité/Ville : "}, 
		{"1044",			"Département/Province : "}, 
		{"1045",			"Pays :"}, 

		{"1046",			"Taille de clé : "}, 
		{"1047",		"512"}, 
		{"1048",		"768"}, 
		{"1049",		"1024"}, 
		{"1050",				"bits"}, 

		{"1040",			"Avancé"}, 

		{"1051",	"Choisissez l'un des modes suivants pour ajouter le certificat à votre wallet :"}, 
		{"1052",	"Coller le certificat"}, 
		{"1053", "Sélectionner un fichier contenant le certificat"}, 

		{"1054",	"Indiquez un certificat au format base64 et collez-le ci-après."}, 
		{"1055",	"Le nom utilisateur figurant sur le certificat ne correspond pas à celui qui est "
								+ "inscrit sur la demande de certificat. Assurez-vous que ce nom utilisateur est correct."}, 
		{"1056",		"Nom de certificat sécurisé : "}, 
		{"1057",		"Numéro de série : "}, 
		{"1058",	"Date d'expiration : "}, 
		{"1059",		"Afin de contrôler le certificat sécurisé, collez l'empreinte de certificat sécurisé "
								+ "que vous avez obtenue de cette autorité de certification."}, 

		{"1061", "Choisissez un répertoire de système de fichiers pour y enregistrer le certificat."}, 
		{"1062", "Répertoire de système de fichiers :"}, 
		{"1063",	"Entrer nom de fichier : "}, 
		{"1066",	"Version : "}, 
		{"1067",	"Nom du sujet : "}, 
		{"1068",	"Nom de l'émetteur : "}, 
		{"1069",	"Type de clé : "}, 
		{"1071",	"Identité demandée : "}, 

		{"1076", "Un wallet existe déjà à cet emplacement. Souhaitez-vous :"}, 
		{"1077", "Remplacer l'ancien wallet en totalité"}, 
		{"1078", "Remplacer l'ancien wallet, mais réutiliser ses certificats sécurisés"}, 
		{"1081", "Une demande de certificat a été créée.\n\nSoumettez-la à une autorité de certification"
									+ " ou exportez-la dans un fichier à l'aide de l'option"
									+ " \"Exporter demande de certificat\"."}, 
		{"1086",	"Il n'existe aucun certificat en ce moment.\n"
							+ "Créez une demande de certificat à l'aide de l'option "
							+ "\"Créer demande de certificat\" en cliquant sur le dossier Certificat ou en sélectionnant "
							+ "cette même option dans le menu Opérations."}, 

		{"1082",	"Nom distinctif (DN) :"}, 
		{"1083",	"Taille de clé (bits) :"}, 
		{"1091",	"Identité demandée :"}, 
		{"1092",	"Demande de certificat :"}, 
		{"1096",	"Nom de la liste de certificats sécurisés d'entreprise :"}, 
		{"1097",	"Emetteur de la liste de certificats sécurisés d'entreprise :"}, 
		{"1098",	"Date d'émission :"}, 
		{"1099",	"Empreinte de la liste de certificats sécurisés d'entreprise :"}, 
		{"1100",	"Liste de certificats sécurisés d'entreprise :"}, 
		{"1101",	"Identité du certificat sécurisé d'entreprise"}, 
		{"1102",	"Empreinte de certificat MD5 :"}, 

		{"1103",	"Empreinte de certificat SHA1 :"}, 

		{"1106", "La définition de l'emplacement du wallet "
										+ "n'est pas constante lors d'appels répétés d'Oracle Wallet Manager."}, 
		{"1107",	"Nom distinctif (DN) de l'administrateur de certificats sécurisés d'entreprise :"}, 
		{"1108",	"Une taille de clé plus importante offre une meilleure sécurité, "
							+ "mais risque de prolonger le temps de configuration de la communication."}, 
		{"1109",	"Taille de clé (bits) : "}, 
		{"1111",	"Général"}, 
		{"1112",	"Demande de certificat"}, 
		{"1113",	"Certificat"}, 
		{"1114",	"Renouvellement de certificat"}, 

		{"1500",	"&Wallet\tAlt+W"}, 
		{"1501",												"&Nouveau...\tCtrl+N"}, 
		{"1502",	"&Ouvrir...\tCtrl+O"}, 
		{"1503",	"&Fermer"}, 
		{"1512",	"&Enregistrer\tCtrl+W"}, 
		{"1516",	"Enregistrer dans répertoire par dé&faut du système"}, 
		{"1513",	"En&registrer sous..."}, 
		{"1504",	"&Supprimer..."}, 
		{"1505",	"Changer mot de &passe..."}, 
		{"1506",	"Télécharger &dans le service de répertoire..."}, 
		{"1507",	"Télécharger de&puis le service de répertoire..."}, 
		{"1508",	"&Connexion..."}, 
		{"1509",	"&Déconnexion..."}, 
		{"1510",	"&Préférences...\tCtrl+P"}, 
		{"1514",	"&Connexion automatique"}, 
		{"1511",	"&Quitter\tAlt+F4"}, 

		{"1520",	"O&pérations\tAlt+P"}, 
		{"1521",	"&Créer demande de certificat..."}, 
		{"1522",	"Importer certificat &utilisateur..."}, 
		{"1523",	"Importer certificat &sécurisé..."}, 
		{"1524",	"Régénérer avec les certificats sécurisés d'entreprise"}, 
		{"1525",	"Su&pprimer certificat sécurisé..."}, 
		{"1530",	"&Supprimer certificat utilisateur..."}, 
		{"1526",	"Supprimer liste de certificats sécurisés d'entreprise..."}, 
		{"1527",	"&Exporter certificat utilisateur..."}, 
		{"1528",	"Exporter &demande de certificat..."}, 
		{"1529",	"Exp&orter certificat sécurisé..."}, 
		{"1685",	"Exporter &tous les certificats sécurisés..."}, 
		{"1696",	"Exporter &wallet..."}, 
		{"1531",	"Nouveau ..."}, 
		{"1532",	"Ouvrir wallet..."}, 
		{"1533",	"Supprimer wallet..."}, 
		{"1534",	"Préférences de wallet"}, 
		{"1535",	"Aide sur Oracle Wallet Manager"}, 
		{"1536",	"Enregistrer wallet"}, 
		{"1551",	"Certificat"}, 
		{"1552",	"Certificats sécurisés"}, 
		{"1553",	"Certificats sécurisés d'entreprise"}, 
		{"1556",	"Vide"}, 
		{"1557",	"Demandé"}, 
		{"1558",	"Prêt"}, 
		{"1559",	"Renouvellement demandé"}, 
		{"1560",	"Inconnu"}, 
		{"1561",	"Emplacement d'arborescence relatif :"}, 
		{"1562",	"Filtre :"}, 
		{"1566",	"Emplacement du wallet"}, 
		{"1571",	"Certificats"}, 
		{"1572",	"Certificats sécurisés d'entreprise"}, 
		{"1573",	"Certificats sécurisés"}, 
		{"1581",	"Wallet"}, 
		{"1582","Oracle Wallet Manager(TM)\nVersion 2.1\n\nCopyright ©  1997, 1999, Oracle Corporation\nTous droits réservés."}, 
		{"1586", "Oracle Wallet Manager"}, 
		{"1587",	"Pour obtenir de l'aide, cliquez sur Rubriques d'aide dans le menu Aide."}, 
		{"1591",	"Le répertoire de wallets par défaut n'existe pas.\n"
										+ "Souhaitez-vous le créer maintenant ?"}, 
		{"1592",	"Création impossible du répertoire de wallets par défaut "
										+ "du système. Adressez-vous à votre administrateur système "
										+ "Oracle.\n"
										+ "Vous pouvez continuer et créer un wallet, mais vous devrez "
										+ "l'enregistrer dans un endroit autre que l'emplacement par "
										+ "défaut du système.\n\nSouhaitez-vous quand même continuer ?"}, 
		{"1595",	"Nouveau wallet"}, 
		{"1596",	"Vous avez saisi un mot de passe nul."}, 
		{"1597",	"L'ancien mot de passe est incorrect."}, 
		{"1598",	"Echec de création du wallet."}, 
		{"1599",	"Un nouveau wallet vide a été créé.\n"
								+ "Souhaitez-vous créer une demande de certificat en ce moment ?"}, 
		{"1601",	"Ouvrir wallet"}, 
		{"1600",	"Le répertoire de wallets par défaut n'existe pas.\n"
											+ "Voulez-vous continuer ?"}, 
		{"1602",	"Le wallet est introuvable dans le chemin indiqué ou ne peut "
												+ "pas être lu."}, 
		{"1603",	"Mot de passe du wallet : "}, 
		{"1604",	"Le mot de passe est incorrect."}, 
		{"1605",	"Le wallet a été ouvert avec succès."}, 
		{"1606",	"Le wallet courant est fermé."}, 
		{"1608",	"Le wallet est vide et ne peut pas être enregistré."}, 
		{"1607",	"Un wallet existe déjà dans le chemin sélectionné.\n\n"
											+ "Voulez-vous le remplacer ?"}, 
		{"1608",	"Le wallet est vide et ne peut pas être enregistré."}, 
		{"1609",	"L'enregistrement du wallet a réussi à l'"
									+ "emplacement par défaut du système."}, 
		{"1610",	"Enregistrement impossible du wallet à l'emplacement "
												+ "par défaut du système :\n"}, 
		{"1611",	"\nVérifiez le chemin par défaut du système."}, 
		{"1612",	"L'enregistrement du wallet a échoué dans le chemin "
													+ "par défaut.\n "
													+"Vous pouvez enregistrer ce wallet à un autre emplacement, "
 													+ "mais certaines applications risquent de ne pas "
 													+ "fonctionner correctement si vous ne l'enregistrez pas à "
 													+ "l'emplacement par défaut.\n"
 													+ "Voulez-vous l'enregistrer à un autre emplacement ?"}, 
		{"1613",	"Le wallet a été enregistré avec succès dans :"}, 
		{"1614",	"Echec d'enregistrement du wallet dans : "}, 
		{"1615",	"Un wallet existe déjà dans le chemin sélectionné.\n\n"
												+ "Voulez-vous le remplacer ?"}, 
		{"1800",	"Création impossible du répertoire de système par défaut. "
											+ "Adressez-vous à votre administrateur système Oracle."}, 
		{"1616",	"Connexion automatique activée"}, 
		{"1617",	"Connexion automatique désactivée"}, 
		{"1618",	"L'enregistrement du wallet SSO a "
								+ "échoué dans : "}, 
		{"1619",	"Le wallet SSO a été enregistré "
							+ "avec succès dans : "}, 
		{"1620",	"Désactivation impossible de la connexion automatique."}, 
		{"1621",	"Aucun wallet trouvé à cet emplacement :"}, 
		{"1622",	"Supprimer wallet"}, 
		{"1623",	"Mot de passe non valide."}, 
		{"1624",	"Le wallet a été supprimé avec succès."}, 
		{"1625",	"Suppression impossible du wallet."}, 
		{"1626",	"Changer mot de passe du wallet"}, 
		{"1627",	"L'ancien mot de passe ne concorde pas."}, 
		{"1628",	"Le mot de passe du wallet a été changé avec succès."}, 
		{"1629",	"Télécharger wallet dans le service de répertoire"}, 
		{"1630",	"Mot de passe du wallet : "}, 
		{"1631",	"Télécharger depuis le service de répertoire"}, 
		{"1037",	"Connexion d'entreprise"}, 
		{"1633",	"Si vous vous déconnectez, vos applications ne pourront plus "
								+ "utiliser automatiquement les informations de sécurité "
								+ "(identification et connexion). Ainsi, votre application "
								+ "demandera un nom utilisateur et un mot de passe pour s'exécuter.\n\n"
								+ "Souhaitez-vous vous déconnecter ?"}, 
		{"1634",	"Général"}, 
		{"1688",	"Voulez-vous vraiment quitter Oracle Wallet Manager maintenant ?"}, 
		{"1635",	"Voulez-vous enregistrer le wallet courant ?"}, 
		{"1636",	"Un wallet existe déjà dans le chemin sélectionné.\n\n"
								+ "Voulez-vous remplacer le wallet existant ?"}, 
		{"1637",	"Créer demande de certificat"}, 
		{"1638",	"Demande de certificat avancée"}, 
		{"1639",	"Format de nom distinctif (DN) incorrect."}, 
		{"1640",	"Entrez des informations utilisateur."}, 
		{"1641",	"Echec de création de la demande de certificat.\n"
										+ "Vérifiez les informations utilisateur."}, 
		{"1642",	"Le certificat est mal collé.\n"
									+ "Recommencez."}, 
		{"1643",	"Importer certificat"}, 
		{"1644",	"L'import de votre certificat a réussi."}, 
		{"1645",	"L'installation du certificat utilisateur a échoué.\n"
									+ "Erreurs possibles :\n"
									+ "- L'entrée ne correspond pas "
 									+ "à  un certificat valide.\n"
 									+ "- La demande de certificat correspondante est introuvable.\n"
 									+ "- Le certificat de l'autorité de certification nécessaire à la chaîne de "
 									+ "certification est introuvable."}, 
		{"1693",	"L'import du certificat utilisateur a échoué : le certificat de "
										+ "l'autorité de certification n'existe pas.\n"
										+ "Voulez-vous importer le certificat de l'autorité de certification maintenant ?"}, 
		{"1646",	"Importer certificat sécurisé"}, 
		{"1647",	"L'installation du certificat sécurisé a échoué.\n"
										+ "Il se peut que l'entrée ne corresponde pas à un certificat valide."}, 
		{"1648",	"L'import du certificat sécurisé dans le wallet a réussi."}, 
		{"1649",	"Sélectionnez un certificat sécurisé dans l'arborescence gauche, "
										+ "puis recommencez."}, 
		{"1650",	"Voulez-vous vraiment supprimer le certificat utilisateur ?"}, 
		{"1651",	"Suppression impossible du certificat utilisateur."}, 
		{"1652",	"Avertissement : Si vous supprimez ce certificat sécurisé, les "
										+ "certificats signés avec ce dernier ne pourront plus être contrôlés.\n\n"
										+ "Voulez-vous quand même supprimer ce certificat sécurisé ?"}, 
		{"1653",	"Suppression impossible du certificat sécurisé sélectionné.\n "
											+ "Il se peut que ce certificat sécurisé fasse partie "
											+ "d'une chaîne de certification, ce qui interdit sa suppression "
											+ "avant celle du certificat utilisateur dépendant."}, 
		{"1654",	"Exporter certificat utilisateur"}, 
		{"1655",	"L'export du certificat utilisateur a réussi."}, 
		{"1656",	"Erreur lors de l'export du certificat utilisateur."}, 
		{"1657",	"Exporter demande de certificat"}, 
		{"1658",	"L'export de la demande de certificat a réussi."}, 
		{"1659",	"Erreur lors de l'export de la demande de certificat utilisateur."}, 
		{"1660",	"Exporter certificat sécurisé"}, 
		{"1661",	"L'export du certificat sécurisé a réussi."}, 
		{"1662",	"Erreur lors de l'export du certificat sécurisé sélectionné."}, 
		{"1689",	"Exporter tous les certificats sécurisés"}, 
		{"1690",	"L'export de tous les certificats sécurisés a réussi."}, 
		{"1691",	"Erreur lors de l'export des certificats sécurisés."}, 
		{"1694",	"Exporter wallet"}, 
		{"1695",	"L'export du wallet a réussi."}, 
		{"1697",	"Erreur lors de l'export du wallet."}, 
		{"1663",	"Votre wallet a été régénéré avec les certificats sécurisés d'entreprise les plus récents."}, 
		{"1664", "Avertissement : Si vous supprimez la liste des certificats sécurisés d'entreprise, les certificats signés avec les certificats sécurisés d'entreprise ne pourront plus être contrôlés."}, 
		{"1665", "Sélectionner répertoire"}, 
		{"1666",	"Oracle Wallet Manager"}, 
		{"1667",	"Taille de clé"}, 
		{"1668",	"Date d'expiration"}, 
		{"1669",	"Lancement de l'application ..."}, 
		{"1670",	"Copyright ©  1997, 1999 Oracle Corporation. Tous droits réservés."},
		{"1692",	"Vous avez dépassé le nombre d'essais autorisé.\n"
										+ "Ressayez ultérieurement."},
    };
}
