/*
 * Brazilian Portuguese message texts for a login assistant, handed to java.util.ResourceBundle as
 * a two-column table of keys and texts. ResourceBundle.getBundle selects this class by its _pt_BR
 * name suffix when that locale is requested. A key not found here is looked up in the parent
 * bundles of the same family.
 */
package oracle.security.resources;

import java.util.ListResourceBundle;

/**
 *  Messages specific to Language: pt_BR, Source: LioMsgID
 **/
public class LioMsg_pt_BR extends ListResourceBundle implements LioMsgID
{
  /**
   * Each row holds a key and its text. The keys are plain numeric strings and match the zh_CN
   * table entry for entry, so a text added in one locale needs the same key in the other. In menu
   * texts, the tab and the shortcut after the label keep the same form in both locale files, so
   * leave that part as it is when translating.
   */
  static final Object[][] contents = {
	  {"1.0", "1.1"},
	  {"1001",	         "OK"} ,
	  {"1002",	         "Cancelar"} ,
	  {"1003",         "Senha antiga"} ,
	  {"1004",         "Nova senha"} ,
      {"1005", "Confirmar senha"},
      {"1006", "É recomendável que uma senha siga as próximas diretrizes:\n" 
         + "* Ter um mínimo de 8 caracteres\n" 
         + "* Incluir palavras que não estejam no dicionário e que sejam difíceis de intuir\n" 
         + "* Incluir números"},
      {"1007",  "Senha"},
      {"1008", "Oracle Enterprise Login Assistant"},
      {"1009", "Oracle Enterprise Login Assistant(TM)\n" +
				 "Versão 1.1\n" +
				 "\nCopyright © 1999, Oracle Corporation\n" +
				 "Todos os direitos reservados"},
      {"1010", "Oracle Enterprise Login Assistant"},
      {"1011", "Login Automático"},
      {"1012", "Login...\tControl+I"},
      {"1013", "Logout\tControl+O"},
      {"1014", "Alterar Senha...\tControl+P"},
      {"1015", "S&air"},
      {"1016", "Login"},
      {"1017", "Login automático ativado"},
      {"1018", "Login automático não ativado"},
      {"1021", "Não existe wallet default algum.\nConsulte o administrador do sistema para obter ajuda."},
      {"1022", "Login"},
      {"1023", "A senha está incorreta.\n\nDeseja tentar novamente?"},

      {"1024", "Erro ao salvar o wallet SSO"},
      {"1025", "Nenhum wallet SSO foi encontrado na localização default do sistema"},
      {"1026", "Se você efetuar logout, suas aplicações não poderão mais usar as credenciais "
       + "de segurança do wallet. \n\n Deseja efetuar logout?"},
      {"1027", "Erro ao remover o wallet SSO"},
      {"1028", "Alterar Senha"},
      {"1029", "A senha antiga está incorreta"},
      {"1030", "A nova senha, a confirmação da nova senha ou ambas são nulas"},
      {"1031", "A nova senha não coincide"},
      {"1032", "Senha alterada com êxito"},
      {"1033", "Tem certeza de que deseja sair agora?"},
      {"1034", "\n\nDeseja tentar novamente?"}
    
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
    // Returns the shared static table itself, not a copy. The ListResourceBundle base class calls
    // this once, on the first lookup, and builds its own key map from the rows.
    return contents;
  }
}
