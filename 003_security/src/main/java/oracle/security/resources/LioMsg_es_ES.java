/*
 * Spanish (Spain) strings for the same numeric keys, picked by getBundle for Locale("es", "ES").
 * Values are returned verbatim: entries 1012 to 1014 hold a tab followed by a shortcut label and
 * 1015 holds an ampersand, so any menu or dialog code that shows them must handle those characters
 * itself.
 */
package oracle.security.resources;

import java.util.ListResourceBundle;

public class LioMsg_es_ES extends ListResourceBundle implements LioMsgID
{
	/**
	 * The first row maps "1.0" to "1.1", a key outside the numeric series that is looked up like
	 * any other entry. Messages with \n\n, such as 1023 and 1026, put a blank line between the
	 * statement and the question.
	 */
	static final Object[][] contents =
	{
	    {"1.0", "1.1" },
	    {"1001", "Aceptar"},
		{"1002", "Cancelar"},
        {"1003", "Clave antigua"},
		{"1004", "Clave nueva"},
		{"1005", "Confirmar clave"},
		{"1006", "Se recomienda que una clave cumpla las pautas siguientes:\n* Tener 8 caracteres como mínimo.\n* Debe incluir palabras que no estén en el diccionario ya que son difíciles de adivinar.\n* Debe incluir números."},
		{"1007", "Clave"},
		{"1008", "Oracle Enterprise Login Assistant"},
		{"1009", "Oracle Enterprise Login Assistant(TM)\nVersión 1.1\n\nCopyright © 1999, Oracle Corporation\nTodos los Derechos Reservados"},
		{"1010", "Oracle Enterprise Login Assistant"},
		{"1011", "Conexión automática"},
		{"1012", "Conectar...\tControl+C"},
		{"1013", "Desconectar\tControl+D"},
		{"1014", "Cambiar Clave...\tControl+V"},
		{"1015", "&Salir"},
		{"1016", "Conectar"},
		{"1017", "Conexión automática activada"},
		{"1018", "Conexión automática desactivada"},
        {"1021", "No existe ninguna cartera por defecto.\nConsulte al administrador del sistema para obtener ayuda."},
		{"1022", "Conectar"},
		{"1023", "La clave es incorrecta.\n\n¿Desea volver a intentarlo?"},
		{"1024", "Error al guardar la cartera SSO"},
		{"1025", "No se ha encontrado ninguna cartera SSO en la ubicación por defecto del sistema"},
		{"1026", "Si se desconecta, las aplicaciones ya no podrán utilizar las credenciales de seguridad de su cartera. \n\n¿Desea desconectarse?"},
		{"1027", "Error al suprimir la cartera SSO"},
		{"1028", "Cambiar clave"},
		{"1029", "La clave antigua es incorrecta"},
		{"1030", "Bien la clave nueva o la clave nueva introducida en Confirmar clave es nula o ambas son nulas"},
		{"1031", "La clave nueva no coincide"},
		{"1032", "Clave cambiada correctamente"},
		{"1033", "¿Seguro que desea salir?"},
		{"1034", "\n\n¿Desea volver a intentarlo?"}
	};

	/**
	 * ListResourceBundle calls this lazily, the first time a key is requested from this bundle
	 * instance.
	 */
	public Object[][] getContents()
	{
		return contents;
	}
}
