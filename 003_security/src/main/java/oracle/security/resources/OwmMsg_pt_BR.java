/*
 * Supplies the Brazilian Portuguese text for a certificate wallet tool's dialogs, buttons, menus,
 * tooltips, tree nodes and status messages as key/value rows. The keys are the constants inherited
 * through OwmMsgID, plus one literal string key. getContents hands the whole table to
 * ListResourceBundle, which builds its lookup map from it when a key is first requested. The class
 * keeps no other state and needs no call order beyond what ResourceBundle itself does.
 */
package oracle.security.resources;

import java.util.ListResourceBundle;

/**
 * Portuguese (Brazil) message bundle. ResourceBundle.getBundle finds it by the "_pt_BR" suffix on
 * the base name, so renaming the class or moving its package breaks the lookup for that locale.
 * Keys not present here are looked up in the parent bundles for less specific locales. The class
 * must stay public and keep its implicit public no-argument constructor, because getBundle
 * instantiates it reflectively. Implementing OwmMsgID is what brings the key constants into scope
 * unqualified.
 */
public class OwmMsg_pt_BR extends ListResourceBundle
   implements OwmMsgID {

    /**
     * Each row is a two-element array of key then value, and ListResourceBundle requires the key
     * to be a String. A null key or value makes the lookup build fail with a NullPointerException.
     * Rows are loaded into a hash map in array order, so if a key appears twice the later row's
     * value is the one served. Row order otherwise has no effect. Values joined with + are folded
     * into a single constant string. Embedded \n characters become line breaks in the displayed
     * text. The literal key "1000" is an ordinary entry whose value is the text "2.1".
     */
    static final Object[][] contents = {
		               {"1000", "2.1"},
			       {NOT_AVAILABLE, "Não Disponível"},            
			       {NO_IMPL_NOW, "Desculpe! \nNão Implementado nesta versão."},
			       {TRY_AGAIN, "\nDeseja tentar novamente?"},
			 
			       // dialog box button labels
			       {LABEL_BUTTON_OK, "OK"},
			       {LABEL_BUTTON_CANCEL, "Cancelar"},
			       {LABEL_BUTTON_BROWSE, "Procurar..."},
			       {LABEL_BUTTON_HELP, "Ajuda"},
			       {LABEL_BUTTON_APPLY, "Aplicar"},
			       {LABEL_BUTTON_RETRY, "Tentar novamente"},	
                   {LABEL_BUTTON_COPY, "Copiar"},
			       {LABEL_BUTTON_PASTE, "Colar"},		       
			       {DLG_TITLE_SOURCE, "Origem"},
			       {WALLET_LOC, "Localização de Wallet"}, 
			       {USER_NAME, "Nome do Usuário:"},
			       {PASSWORD_REC, "É recomendável que uma senha siga as próximas diretrizes:\n" +
                                              "* Ter um mínimo de 8 caracteres\n" +
					      "*Incluir palavras que não estejam no dicionário e que sejam difíceis de intuir\n" +
					      "*Incluir números"},
			       {WALLET_PASSWORD, "Senha Wallet:"},
			       {CONFIRM_PASSWORD, "Confirmar Senha:"},
		 	       {DEL_WALLET_WARN, "Advertência: A deleção de um wallet resultará na perda de quaisquer certificados de confiabilidade/certificado\n " +
			       	          "que o wallet contenha."},
			       
			       //// common
			       {OLD_WALLET_PASSWORD, "Senha Wallet Antiga:"},
			       {NEW_WALLET_PASSWORD, "Senha Wallet Nova:"},
			       {CONF_WALLET_PASSWORD, "Confirmar Senha Wallet:"},
	
			       //// credentials mgt
			       {LOGIN_INFO, "Ao fornecer a senha e clicar em \"OK\", você permitirá ao sistema aplicar suas credenciais de segurança encapsuladas dentro do wallet, em várias aplicações. Isso ficará em vigor até você executar uma operação de \"Logout\"."},
				
			       // select location panel
			       {LOCAL_COPY, "Cópia Local"},
			       {DIR_SERVICE, "Serviço de Diretório"},
			       {DIST_NAME, "Nome Distinto:"},
			       {CHANGE_PASSWORD, "Alterar Senha..."},
			       {SOURCE_OF_WALLET, " Origem do Wallet "},	
			       {ENT_LOGIN, "Login Enterprise:"},

			       //// create identity panel
			       {INFO_NOTE, "Especifique as seguintes informações para criar uma identidade."},
			       {CMN_NAME, "Nome Comum:"},
  			       {ORG_UNIT, "Unidade Organizacional: "},
			       {ORG, "Empresa: "},
			       {LOCALITY, "Localidade/Cidade: "},
			       {STATE, "Estado/Província: "},
		               {COUNTRY, "País:"},
 	        	       {KEY_SIZE, "Tamanho da Chave: "},
			       {KEY512, "512"},
			       {KEY768, "768"},
			       {KEY1024, "1024"},
			       {BITS, "bits"},
			       {ADVANCED, "Avançado"},

			       // import user certificate
			       {ADD_CERT_OPTION, "Escolha uma das seguintes maneiras para adicionar o certificado ao wallet:"},
			       {CUTnPASTE, "Colar o certificado"},
			       {SELECT_FILE, "Selecione um arquivo que contenha o certificado"},	
			       {CERT_PASTE_INFO, "Forneça um certificado de formato base64 e cole-o abaixo."},	
			       {USER_CERT_NO_MATCH, "O nome do usuário no certificado não corresponde ao nome do usuário na solicitação do certificado. Verifique se esse nome do usuário é aceitável."},

			       // import trusted certificate info
			       {TRUSTED_CERT_NAME, "Nome do Certificado de Confiabilidade:"},
			       {SERIAL_NO, "Número de Série:"},
			       {EXP_DATE, "Data de Vencimento:"},
			       {FINGER_PRINT_INFO, "Para verificar o Certificado de Confiabilidade, cole o Fingerprint do Certificado de Confiabilidade que você obteve dessa Autoridade de Certificação."},
			      
			       // export certificate
			       {FSD_CHOOSE, "Escolha um diretório do sistema de arquivos para salvar o certificado."},
			       {FS_DIRECTORY, "Diretório do Sistema de Arquivos."},
			       {ENTER_FILE_NAME, "Informe o Nome do Arquivo: "},

			       // view trusted certificate info
			       {LABEL_VERSION, "Versão:"},
			       {LABEL_SUBJECT, "Nome do Assunto:"},
			       {LABEL_ISSUER, "Nome do Emissor:"},
			       {LABEL_KEY_TYPE, "Tipo de Chave:"},
			       {REQESTED_IDENTITY, "Identidade Solicitada:"},

			       // create new oracle wallet
			       {WALLET_EXISTS_OPTION, "Já existe um wallet neste local. Você deseja :"},
			       {WALLET_OPT_REP, "Substituir o wallet antigo inteiramente"},
			       {WALLET_REP_REUSE, "Substituir o wallet antigo mas reutilizar seus certificados de confiabilidade"},
		
			       // create cert req succ
			       {CERT_REQ_CREATED_INFO, "Foi criada uma solicitação de certificado.\n\nSubmeta-a à Autoridade de Certificação ou use \"Exportar Solicitação de Certificado\" para exportá-la para um arquivo."},

			       // export user cert
			       {CERT_EMPTY_MSG, "Não existe nenhum certificado neste momento.\nCrie um certificado usando a opção\"Criar Solicitação de Certificado\" clicando na pasta Certificado ou escolhendo a mesma opção no Menu Operações"},

			       // view certificate details
			       {ADV_DN, "DN:"},
			       {ADV_DN_KEYSIZE, "Tamanho da Chave (bits):"},
			       {REQ_IDENTITY, "Identidade Solicitada:"},
			       {CERT_REQUEST, "Solicitação de Certificado:"},

			       // import updated list of enterprise trusted certs
			       {ETC_LIST_NAME, "Nome da Lista de Certificados de Confiabilidade Enterprise:"},
			       {ETC_LIST_ISSUER, "Emissor da Lista de Certificados de Confiabilidade Enterprise:"},
			       {ISSUE_DATE, "Data da Emissão:"},
			       {ETC_LIST_FINGERPRINT, "Fingerprint da Lista de Certificados de Confiabilidade Enterprise:"},
			       {ETC_LIST, "Lista de Certificados de Confiabilidade Enterprise:"},
			       {ETC_IDENTITY, "Identidade do Certificado de Confiabilidade Enterprise"},
			       {CERT_MD5_FINGERPRINT, "Fingerprint MD5 do Certificado:"},
			       {CERT_SHA1_FINGERPRINT, "Fingerprint SHA1 do Certificado:"},

			       {WALLET_LOC_NOTE, "A configuração de localização do wallet não é persistente nas várias chamadas do Oracle Wallet Manager."},
			       {ET_ADMIN_DN, "Nome Distinto do Administrador de Certificado de Confiabilidade Enterprise:"},
			       {KEY_INFO, "Um tamanho de chave maior proporciona mais segurança, mas pode resultar em um tempo maior de configuração de comunicação."},
			       {KEY_SIZE_BITS, " Tamanho da chave em bits: "},
			       {PAGE_TITLE_GENERAL, "Geral"},
			       {PAGE_TITLE_CERT_REQ, "Solicitação de Certificado"},
			       {PAGE_TITLE_CERT, "Certificado"},
                   {PAGE_TITLE_REN_CERT, "Certificado de Renovação"},

			       ////////////////////////////
			       // menus
			       { MENU_WALLET,  "&Wallet\tAlt+W"},
			       { MENU_WALLET_NEW,  "&Novo...\tControl+N"},
			       { MENU_WALLET_OPEN,  "&Abrir...\tControl+O"},
			       { MENU_WALLET_CLOSE,  "&Fechar"},
			       { MENU_WALLET_SAVE,  "&Salvar\tControl+W"},
			       { MENU_WALLET_SAVE_SYS,  "Salvar no Sistema De&fault"},
			       { MENU_WALLET_SAVE_AS,  "Salvar &Como..."},
			       { MENU_WALLET_DEL,  "&Deletar..."},
			       { MENU_WALLET_PASS,  "Alterar &Senha..."},
			       { MENU_WALLET_UPLOAD,  "&Upload para o Serviço de Diretório..."},
			       { MENU_WALLET_DOWNLOAD,  "Do&wnload do Serviço de Diretório..."},
			       { MENU_WALLET_LOGIN,  "&Login..."},
			       { MENU_WALLET_LOGOUT,  "Log&out..."},
			       { MENU_WALLET_PREF,  "&Preferências...\tControl+P"},
			       { MENU_WALLET_EXP_SSO,  "&Login Automático"},
			       { MENU_WALLET_EXIT,  "S&air\tAlt+F4"},
			       { MENU_OPERATIONS,  "O&perações\tAlt+P"},
			       { MENU_CERT_CREAT,  "&Criar Solicitação de Certificado..."},
			       { MENU_CERT_IMP,  "Importar Certificado do &Usuário..."},
			       { MENU_CERT_IMP_TC,  "Importar &Certificado de Confiabilidade..."},
			       { MENU_WALLET_REF,  "Renovar com Certificados de Confiabilidade Enterprise"},
			       { MENU_CERT_REM_TC,  "Re&mover Certificado de Confiabilidade..."},
			       { MENU_CERT_REM_USERCERT,  "&Remover Certificado do Usuário..."},
			       { MENU_CERT_REM_ETCL,  "Remover Lista de Certificados de Confiabilidade Enterprise..."},
			       { MENU_CERT_EXP_UC,  "&Exportar Certificado de Usuário..."},
			       { MENU_CERT_EXP_CR,  "Exportar So&licitação de Certificado..."},
			       { MENU_CERT_EXP_TCR,  "Exp&ortar Certificado de Confiabilidade..."},
			       { MENU_CERT_EXP_ALLTP,  "Exportar &Todos os Certificados de Confiabilidade..."},
			       { MENU_CERT_EXP_WALLET,  "Exportar &Wallet..."},

			       //////////////////////////		
			       // tool bar icon rollover labels
			       {TOOLTIP_NEW, "Novo ..."},
			       {TOOLTIP_OPEN, "Abrir Wallet..."},
			       {TOOLTIP_DELETE, "Deletar Wallet..."},
			       {TOOLTIP_PREF, "Preferências de Wallet"},
			       {TOOLTIP_HELP, "Ajuda sobre o Oracle Wallet Manager"},
			       {TOOLTIP_SAVE, "Salvar Wallet"},

			       //////////////////////////
			       // labels for nodes
			       {ROOT_ITEM_CERT, "Certificado"},
			       {ROOT_ITEM_TRUSTED_CERT, "Certificados de Confiabilidade"},
			       {ROOT_ITEM_ENT_TRSTD_CERT, "Certificados de Confiabilidade Enterprise"},
		
			       // labels for icons
			       {CERT_STAT_EMPTY, "Vazio"},
			       {CERT_STAT_REQ, "Solicitado"},
			       {CERT_STAT_READY, "Pronto"},
			       {CERT_STAT_RENREQ, "Renovação Solicitada"},
			       {CERT_STAT_UNKNOWN, "Desconhecido"},

			       // select location panel
			       {REL_TREE_LOC, "Localização de Árvore Relativa:"},
			       {FILTER_LABEL, "Filtro:"},
			       {WALLET_LOCATION, "Localização de Wallet"},

			       // tree root/group labels
			       {CERTIFICATES, "Certificados"},
			       {ENT_TRUSTED_CERT, "Certificados de Confiabilidade Enterprise"},
			       {TRUSTED_CERT, "Certificados de Confiabilidade"},

			   	// labels for local copy
		           	{NODE_WALLET, "Wallet"},

			       	// about owm panel
                   	{APP_TITLE_VER, "Oracle Wallet Manager(TM)\nVersão 2.1\n\nCopyright © 1997, 1999, Oracle Corporation\nTodos os direitos reservados"},
			       	{APP_TITLE, "Oracle Wallet Manager"},
			       	{STATUS_READY, "Para obter ajuda, clique em Tópicos da Ajuda no Menu Ajuda"},

				// System Path
			       	{ASK_CREATE_DEF_DIR, "O seu diretório wallet default não existe.\nDeseja criá-lo agora?"},
			       	{NODEF_DIR_ASKCONT, "Não foi possível criar diretório de wallet default do sistema. Consulte o administrador do sistema Oracle para obter ajuda.\nVocê pode continuar e criar um wallet, mas terá que salvá-lo em um local diferente do default do sistema.\n\nDeseja continuar assim mesmo?"},

				// new wallet labels
				{TITLE_NEW_WLT, "Novo Wallet"},
				{NULL_PASSWORD, "Foi fornecida uma senha nula."},
				{PASS_NOT_MATCHED, "A senha antiga está incorreta."},
				{WALLET_CREATION_FAIL, "Falha ao criar wallet."},
				{WALLET_CREATED, "Um novo wallet vazio foi criado.\nDeseja criar uma solicitação de certificado desta vez?"},

				// open wallet labels
				{TITLE_OPEN_WLT, "Abrir Wallet"},
                {NO_DEF_DIR_ASKCONT, "O seu diretório wallet default não existe.\nDeseja continuar?"},
                {WALLET_NOT_FOUND, "Wallet não encontrado no caminho especificado ou não é possível lê-lo"},
                {WALLET_PASS, "Senha Wallet: "},
                {WRONG_PASS, "A senha está incorreta."},
                {WALLET_OPENED, "Wallet aberto com êxito"},
                {WALLET_CLOSED, "O wallet atual está fechado."},
				{EMPTY_WLT_NO_SAVE, "O wallet está vazio e não pode ser salvo."},
                {WALLET_EXISTS_CONF, "Já existe um wallet no caminho selecionado.\n\nDeseja sobregravá-lo?"},

		
	                {EMPTY_WLT_NO_SAVE, "O wallet está vazio e não pode ser salvo."},
                        {WALLET_SAVED_IN_DEFAULT_LOC, "O wallet foi salvo com êxito na localização default do sistema"},
                        {WLT_SAVE_DEF_LOC_FAIL, "Não é possível salvar o wallet na localização default do sistema em:\n"},
                        {CHECK_SYS_DEF_PATH, "\nVerifique o caminho default do sistema"},
                        {WALLET_SAVE_FAIL_DEF_PATH, "A operação de salvar o wallet foi realizada no caminho default.\n Você pode salvar este wallet em outro local, mas algumas das outras aplicações poderão não funcionar adequadamente a menos que você salve este wallet no local default.\nDeseja salvar em outro local?"},
                        {WALLET_SAVED, "Wallet salvo com êxito em: "},
                        {WALLET_SAVE_FAIL, "Falha ao salvar wallet em: "},
                        {WALLET_EXISTS, "Já existe um wallet no caminho selecionado.\n\nDeseja sobregavá-lo?"},

                        // msgs for creating default oracle wallet system directory
                        {NODEF_DIR_NOSYS_SAVE, "Não foi possível criar diretório de sistema default. Consulte o administrador do seu sistema Oracle para obter ajuda."},

			// enable/disable SSO
			{AUTILOGIN_ENABLED, "Login automático ativado"},
			{AUTOLOGIN_DISABLED, "Login automático desativado"},
                        {SSO_WLT_SAVE_FAIL, "Falha ao salvar o Wallet SSO em: "},
                        {SSO_WLT_SAVED, "Wallet SSO salvo com êxito em: "},
			{DISABLE_AUTOLOGIN_FAIL, "Não foi possível desativar o login automático."},
	
			{NO_WLT_FOUND_LOC, "Nenhum wallet foi encontrado nesta localização:"},
                        {TITLE_DELETE_WLT, "Deletar Wallet"},
                        {INVALID_PASSWORD, "Senha Inválida."},
                        {WLT_DELETED, "O wallet foi deletado com êxito"},
                        {CAN_NOT_DEL_WLT, "Não é possível deletar o wallet."},
			{CHANGE_WLT_PASS, "Alterar Senha Wallet"},
			{OLD_PASS_NOT_MATCHED, "A senha antiga não coincidiu."},
			{WLT_PASS_CHANGED, "A senha wallet foi alterada."},

			{UPLOAD_WLT_TO_DIRSRV, "Upload do Wallet para o Serviço de Diretório"},
			{WLT_PASSWORD, "Senha Wallet: "},
			{DLOAD_WLT_FROM_DIRSRV, "Download do Wallet do Serviço de Diretório"},
			{ENT_LOGIN, "Login Enterprise"},
			{LOGOUT_WRN, "Se você efetuar logout, suas aplicações não poderão mais usar as credenciais de segurança automaticamente. Como resultado, sua aplicação necessitará de um nome do usuário e uma senha para ser executada.\n\nDeseja efetuar logout?"},
			{GENERAL, "Geral"},

			{ASK_EXIT_WMGR, "Tem certeza de que deseja sair do Oracle Wallet Manager agora?"},
			{CONF_SAVE_WLT, "Deseja salvar o wallet atual?"},
						
			{CONF_WLT_OWRITE, "Já existe um wallet no caminho selecionado.\n\nDeseja sobregravar o wallet existente?"},
			{CREATE_CERT_REQ, "Criar Solicitação de Certificado"},
			{ADV_DN_DLG, "Solicitação de Certificado Avançada"},
			{WRONG_DN, "Formato de DN incorreto"},
			{NO_USER_INFO, "Forneça algumas informações sobre o usuário."},
			{CERT_REQ_CREATION_FAIL, "Falha ao criar solicitação de certificado.\nVerifique as informações sobre o usuário"},
			{INCORRECT_CERT_PASTE, "O certificado não está colado corretamente.\nTente novamente."},
			{IMP_CERT, "Importar Certificado"},
			{IMP_SUCC_CERT, "O certificado foi importado com êxito."},
			{CERT_INST_FAIL, "Falha na instalação do certificado do usuário.\nPossíveis erros:\n- A entrada não era um certificado válido\n- Nenhuma solicitação de certificado correspondente foi encontrada\n- Certificado CA necessário para cadeia de certificação não encontrado. Instale-o primeiro"},
			{NO_CA_CERT, "A importação de certificado do usuário falhou porque o certificado CA não existe.\nDeseja importar o certificado CA agora?"},
			{TITLE_IMP_TC, "Importar Certificado de Confiabilidade"},
			{TC_INST_FAIL, "Falha na Instalação de Certificado de Confiabilidade.\nA entrada possível não era um certificado válido"},
			{TC_SUCC_IMPORT, "O certificado de confiabilidade foi importado com êxito para o wallet."},
			{SELECT_TC_TREE, "Selecione um certificado de confiabilidade na árvore à esquerda e tente novamente."},
			{CONF_USR_CERT, "Tem certeza de que deseja remover o certificado de usuário?"},
			{FAIL_DEL_UC, "Não foi possível deletar o certificado de usuário."},
			{WRN_TC_REM, "Advertência: Se você remover este certificado de confiabilidade, os certificados assinalados por ele não poderão mais ser verificados.\n\nAinda deseja remover o certificado de confiabilidade?"},
			{REM_TC_FAIL, "Não foi possível deletar o certificado de confiabilidade selecionado.\n Ele pode ser parte de uma cadeia de certificado e, portanto, não é possível removê-lo antes de remover o certificado de usuário dependente."},
			{TITLE_EXP_USR_CERT, "Exportar Certificado de Usuário"},
			{EXP_UC_SUCC, "Exportação de certificado de usuário realizada com êxito"},
			{EXP_UC_ERROR, "Erro ao exportar o certificado de usuário"},
			{TITLE_EXP_CERT_REQ, "Exportar Solicitação de Certificado"},
			{CERT_REQ_EXP_SUCC, "Exportação de solicitação de certificado realizada com êxito"},
			{ERR_EXP_USR_CERT_REQ, "Erro ao exportar a solicitação de certificado de usuário"},
			{TITLE_EXP_TC, "Exportar Certificado de Confiabilidade"},
			{TC_EXP_SUCC, "Exportação de Certificado de Confiabilidade realizada com êxito"},
			{ERR_TC_EXP, "Erro ao exportar o Certificado de Confiabilidade selecionado"},
			{TITLE_EXP_TC_ALL, "Exportar Todos os Certificados de Confiabilidade"},
			{TC_EXP_SUCC_ALL, "Todos os Certificados de Confiabilidade foram exportados com êxito"},
			{ERR_TC_EXP_ALL, "Erro ao exportar Certificados de Confiabilidade"},
			{TITLE_EXP_WALLET, "Exportar Wallet"},
			{WALLET_EXP_SUCC, "O wallet foi exportado com êxito"},
			{ERR_WALLET_EXP, "Erro ao exportar wallet"},
			{WLT_REF, "O wallet foi renovado com os Certificados de Confiabilidade Enterprise mais recentes"},
			{WRN_REM_ETC, "Advertência: Se você remover a Lista de Certificados de Confiabilidade Enterprise, os certificados assinalados pelos Certificados de Confiabilidade Enterprise não poderão mais ser verificados."},
			{SEL_DIR, "Selecionar Diretório"},
			{HELP_BOOK_TITLE, "Oracle Wallet Manager"},
			{KEY_SIZE_HDR, "Tamanho da Chave"},
			{CERT_EXP_DATE, "Data de Vencimento"},
			{LAUNCH_MSG, "Iniciando a aplicação ..."},
			{COPYRIGHT_MSG, "Copyright © 1997, 1999 Oracle Corporation. Todos os direitos reservados."},
			{RETRY_ABORTED, "Você ultrapassou o número máximo de novas tentativas.\nTente novamente mais tarde"}

    		}; 
              
    /**
     * Returns the shared static table itself rather than a fresh one. ResourceBundle.getString
     * casts whatever value it finds to String, so every value in the table must remain a String
     * for callers that use getString.
     */
    public Object[][] getContents () {
        return contents;
    }
}
