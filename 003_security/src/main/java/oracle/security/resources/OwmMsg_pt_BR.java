package oracle.security.resources;

import java.util.ListResourceBundle;

/**
 * Portuguese (Brazil) message bundle. ResourceBundle.getBundle finds it by the "_pt_BR" suffix on
 * the base name, so renaming the class or moving its package breaks the lookup for that locale.
 * Keys not present here are looked up in the parent bundles for less specific locales. The class
 * must stay public and keep its implicit public no-argument constructor, because getBundle
 * instantiates it reflectively. Implementing OwmMsgID is what brings the OWM_ key constants into
 * scope unqualified.
 */
public class OwmMsg_pt_BR extends ListResourceBundle
   implements OwmMsgID {

    static final Object[][] contents = {
		               {"1000", "2.1"},
			       {OWM_1013, "Não Disponível"},            
			       {OWM_1010, "Desculpe! \nNão Implementado nesta versão."},
			       {OWM_1011, "\nDeseja tentar novamente?"},
			 
			       // dialog box button labels
			       {OWM_1001, "OK"},
			       {OWM_1002, "Cancelar"},
			       {OWM_1003, "Procurar..."},
			       {OWM_1004, "Ajuda"},
			       {OWM_1005, "Aplicar"},
			       {OWM_1006, "Tentar novamente"},	
                   {OWM_1007, "Copiar"},
			       {OWM_1008, "Colar"},		       
			       {OWM_1012, "Origem"},
			       {OWM_1014, "Localização de Wallet"}, 
			       {OWM_1015, "Nome do Usuário:"},
			       {OWM_1016, "É recomendável que uma senha siga as próximas diretrizes:\n" +
                                              "* Ter um mínimo de 8 caracteres\n" +
					      "*Incluir palavras que não estejam no dicionário e que sejam difíceis de intuir\n" +
					      "*Incluir números"},
			       {OWM_1017, "Senha Wallet:"},
			       {OWM_1018, "Confirmar Senha:"},
		 	       {OWM_1021, "Advertência: A deleção de um wallet resultará na perda de quaisquer certificados de confiabilidade/certificado\n " +
			       	          "que o wallet contenha."},
			       
			       //// common
			       {OWM_1026, "Senha Wallet Antiga:"},
			       {OWM_1027, "Senha Wallet Nova:"},
			       {OWM_1028, "Confirmar Senha Wallet:"},
	
			       //// credentials mgt
			       {OWM_1031, "Ao fornecer a senha e clicar em \"OK\", você permitirá ao sistema aplicar suas credenciais de segurança encapsuladas dentro do wallet, em várias aplicações. Isso ficará em vigor até você executar uma operação de \"Logout\"."},
				
			       // select location panel
			       {OWM_1032, "Cópia Local"},
			       {OWM_1033, "Serviço de Diretório"},
			       {OWM_1034, "Nome Distinto:"},
			       {OWM_1035, "Alterar Senha..."},
			       {OWM_1036, " Origem do Wallet "},	
			       {OWM_1037, "Login Enterprise:"},

			       //// create identity panel
			       {OWM_1041, "Especifique as seguintes informações para criar uma identidade."},
			       {OWM_1042, "Nome Comum:"},
  			       {OWM_1043, "Unidade Organizacional: "},
			       {OWM_1686, "Empresa: "},
			       {OWM_1687, "Localidade/Cidade: "},
			       {OWM_1044, "Estado/Província: "},
		               {OWM_1045, "País:"},
 	        	       {OWM_1046, "Tamanho da Chave: "},
			       {OWM_1047, "512"},
			       {OWM_1048, "768"},
			       {OWM_1049, "1024"},
			       {OWM_1050, "bits"},
			       {OWM_1040, "Avançado"},

			       // import user certificate
			       {OWM_1051, "Escolha uma das seguintes maneiras para adicionar o certificado ao wallet:"},
			       {OWM_1052, "Colar o certificado"},
			       {OWM_1053, "Selecione um arquivo que contenha o certificado"},	
			       {OWM_1054, "Forneça um certificado de formato base64 e cole-o abaixo."},	
			       {OWM_1055, "O nome do usuário no certificado não corresponde ao nome do usuário na solicitação do certificado. Verifique se esse nome do usuário é aceitável."},

			       // import trusted certificate info
			       {OWM_1056, "Nome do Certificado de Confiabilidade:"},
			       {OWM_1057, "Número de Série:"},
			       {OWM_1058, "Data de Vencimento:"},
			       {OWM_1059, "Para verificar o Certificado de Confiabilidade, cole o Fingerprint do Certificado de Confiabilidade que você obteve dessa Autoridade de Certificação."},
			      
			       // export certificate
			       {OWM_1061, "Escolha um diretório do sistema de arquivos para salvar o certificado."},
			       {OWM_1062, "Diretório do Sistema de Arquivos."},
			       {OWM_1063, "Informe o Nome do Arquivo: "},

			       // view trusted certificate info
			       {OWM_1066, "Versão:"},
			       {OWM_1067, "Nome do Assunto:"},
			       {OWM_1068, "Nome do Emissor:"},
			       {OWM_1069, "Tipo de Chave:"},
			       {OWM_1071, "Identidade Solicitada:"},

			       // create new oracle wallet
			       {OWM_1076, "Já existe um wallet neste local. Você deseja :"},
			       {OWM_1077, "Substituir o wallet antigo inteiramente"},
			       {OWM_1078, "Substituir o wallet antigo mas reutilizar seus certificados de confiabilidade"},
		
			       // create cert req succ
			       {OWM_1081, "Foi criada uma solicitação de certificado.\n\nSubmeta-a à Autoridade de Certificação ou use \"Exportar Solicitação de Certificado\" para exportá-la para um arquivo."},

			       // export user cert
			       {OWM_1086, "Não existe nenhum certificado neste momento.\nCrie um certificado usando a opção\"Criar Solicitação de Certificado\" clicando na pasta Certificado ou escolhendo a mesma opção no Menu Operações"},

			       // view certificate details
			       {OWM_1082, "DN:"},
			       {OWM_1083, "Tamanho da Chave (bits):"},
			       {OWM_1091, "Identidade Solicitada:"},
			       {OWM_1092, "Solicitação de Certificado:"},

			       // import updated list of enterprise trusted certs
			       {OWM_1096, "Nome da Lista de Certificados de Confiabilidade Enterprise:"},
			       {OWM_1097, "Emissor da Lista de Certificados de Confiabilidade Enterprise:"},
			       {OWM_1098, "Data da Emissão:"},
			       {OWM_1099, "Fingerprint da Lista de Certificados de Confiabilidade Enterprise:"},
			       {OWM_1100, "Lista de Certificados de Confiabilidade Enterprise:"},
			       {OWM_1101, "Identidade do Certificado de Confiabilidade Enterprise"},
			       {OWM_1102, "Fingerprint MD5 do Certificado:"},
			       {OWM_1103, "Fingerprint SHA1 do Certificado:"},

			       {OWM_1106, "A configuração de localização do wallet não é persistente nas várias chamadas do Oracle Wallet Manager."},
			       {OWM_1107, "Nome Distinto do Administrador de Certificado de Confiabilidade Enterprise:"},
			       {OWM_1108, "Um tamanho de chave maior proporciona mais segurança, mas pode resultar em um tempo maior de configuração de comunicação."},
			       {OWM_1109, " Tamanho da chave em bits: "},
			       {OWM_1111, "Geral"},
			       {OWM_1112, "Solicitação de Certificado"},
			       {OWM_1113, "Certificado"},
                   {OWM_1114, "Certificado de Renovação"},

			       ////////////////////////////
			       // menus
			       { OWM_1500,  "&Wallet\tAlt+W"},
			       { OWM_1501,  "&Novo...\tControl+N"},
			       { OWM_1502,  "&Abrir...\tControl+O"},
			       { OWM_1503,  "&Fechar"},
			       { OWM_1512,  "&Salvar\tControl+W"},
			       { OWM_1516,  "Salvar no Sistema De&fault"},
			       { OWM_1513,  "Salvar &Como..."},
			       { OWM_1504,  "&Deletar..."},
			       { OWM_1505,  "Alterar &Senha..."},
			       { OWM_1506,  "&Upload para o Serviço de Diretório..."},
			       { OWM_1507,  "Do&wnload do Serviço de Diretório..."},
			       { OWM_1508,  "&Login..."},
			       { OWM_1509,  "Log&out..."},
			       { OWM_1510,  "&Preferências...\tControl+P"},
			       { OWM_1514,  "&Login Automático"},
			       { OWM_1511,  "S&air\tAlt+F4"},
			       { OWM_1520,  "O&perações\tAlt+P"},
			       { OWM_1521,  "&Criar Solicitação de Certificado..."},
			       { OWM_1522,  "Importar Certificado do &Usuário..."},
			       { OWM_1523,  "Importar &Certificado de Confiabilidade..."},
			       { OWM_1524,  "Renovar com Certificados de Confiabilidade Enterprise"},
			       { OWM_1525,  "Re&mover Certificado de Confiabilidade..."},
			       { OWM_1530,  "&Remover Certificado do Usuário..."},
			       { OWM_1526,  "Remover Lista de Certificados de Confiabilidade Enterprise..."},
			       { OWM_1527,  "&Exportar Certificado de Usuário..."},
			       { OWM_1528,  "Exportar So&licitação de Certificado..."},
			       { OWM_1529,  "Exp&ortar Certificado de Confiabilidade..."},
			       { OWM_1685,  "Exportar &Todos os Certificados de Confiabilidade..."},
			       { OWM_1696,  "Exportar &Wallet..."},

			       //////////////////////////		
			       // tool bar icon rollover labels
			       {OWM_1531, "Novo ..."},
			       {OWM_1532, "Abrir Wallet..."},
			       {OWM_1533, "Deletar Wallet..."},
			       {OWM_1534, "Preferências de Wallet"},
			       {OWM_1535, "Ajuda sobre o Oracle Wallet Manager"},
			       {OWM_1536, "Salvar Wallet"},

			       //////////////////////////
			       // labels for nodes
			       {OWM_1551, "Certificado"},
			       {OWM_1552, "Certificados de Confiabilidade"},
			       {OWM_1553, "Certificados de Confiabilidade Enterprise"},
		
			       // labels for icons
			       {OWM_1556, "Vazio"},
			       {OWM_1557, "Solicitado"},
			       {OWM_1558, "Pronto"},
			       {OWM_1559, "Renovação Solicitada"},
			       {OWM_1560, "Desconhecido"},

			       // select location panel
			       {OWM_1561, "Localização de Árvore Relativa:"},
			       {OWM_1562, "Filtro:"},
			       {OWM_1566, "Localização de Wallet"},

			       // tree root/group labels
			       {OWM_1571, "Certificados"},
			       {OWM_1572, "Certificados de Confiabilidade Enterprise"},
			       {OWM_1573, "Certificados de Confiabilidade"},

			   	// labels for local copy
		           	{OWM_1581, "Wallet"},

			       	// about owm panel
                   	{OWM_1582, "Oracle Wallet Manager(TM)\nVersão 2.1\n\nCopyright © 1997, 1999, Oracle Corporation\nTodos os direitos reservados"},
			       	{OWM_1586, "Oracle Wallet Manager"},
			       	{OWM_1587, "Para obter ajuda, clique em Tópicos da Ajuda no Menu Ajuda"},

				// System Path
			       	{OWM_1591, "O seu diretório wallet default não existe.\nDeseja criá-lo agora?"},
			       	{OWM_1592, "Não foi possível criar diretório de wallet default do sistema. Consulte o administrador do sistema Oracle para obter ajuda.\nVocê pode continuar e criar um wallet, mas terá que salvá-lo em um local diferente do default do sistema.\n\nDeseja continuar assim mesmo?"},

				// new wallet labels
				{OWM_1595, "Novo Wallet"},
				{OWM_1596, "Foi fornecida uma senha nula."},
				{OWM_1597, "A senha antiga está incorreta."},
				{OWM_1598, "Falha ao criar wallet."},
				{OWM_1599, "Um novo wallet vazio foi criado.\nDeseja criar uma solicitação de certificado desta vez?"},

				// open wallet labels
				{OWM_1601, "Abrir Wallet"},
                {OWM_1600, "O seu diretório wallet default não existe.\nDeseja continuar?"},
                {OWM_1602, "Wallet não encontrado no caminho especificado ou não é possível lê-lo"},
                {OWM_1603, "Senha Wallet: "},
                {OWM_1604, "A senha está incorreta."},
                {OWM_1605, "Wallet aberto com êxito"},
                {OWM_1606, "O wallet atual está fechado."},
				{OWM_1608, "O wallet está vazio e não pode ser salvo."},
                {OWM_1607, "Já existe um wallet no caminho selecionado.\n\nDeseja sobregravá-lo?"},

		
	                {OWM_1608, "O wallet está vazio e não pode ser salvo."},
                        {OWM_1609, "O wallet foi salvo com êxito na localização default do sistema"},
                        {OWM_1610, "Não é possível salvar o wallet na localização default do sistema em:\n"},
                        {OWM_1611, "\nVerifique o caminho default do sistema"},
                        {OWM_1612, "A operação de salvar o wallet foi realizada no caminho default.\n Você pode salvar este wallet em outro local, mas algumas das outras aplicações poderão não funcionar adequadamente a menos que você salve este wallet no local default.\nDeseja salvar em outro local?"},
                        {OWM_1613, "Wallet salvo com êxito em: "},
                        {OWM_1614, "Falha ao salvar wallet em: "},
                        {OWM_1615, "Já existe um wallet no caminho selecionado.\n\nDeseja sobregavá-lo?"},

                        // msgs for creating default oracle wallet system directory
                        {OWM_1800, "Não foi possível criar diretório de sistema default. Consulte o administrador do seu sistema Oracle para obter ajuda."},

			// enable/disable SSO
			{OWM_1616, "Login automático ativado"},
			{OWM_1617, "Login automático desativado"},
                        {OWM_1618, "Falha ao salvar o Wallet SSO em: "},
                        {OWM_1619, "Wallet SSO salvo com êxito em: "},
			{OWM_1620, "Não foi possível desativar o login automático."},
	
			{OWM_1621, "Nenhum wallet foi encontrado nesta localização:"},
                        {OWM_1622, "Deletar Wallet"},
                        {OWM_1623, "Senha Inválida."},
                        {OWM_1624, "O wallet foi deletado com êxito"},
                        {OWM_1625, "Não é possível deletar o wallet."},
			{OWM_1626, "Alterar Senha Wallet"},
			{OWM_1627, "A senha antiga não coincidiu."},
			{OWM_1628, "A senha wallet foi alterada."},

			{OWM_1629, "Upload do Wallet para o Serviço de Diretório"},
			{OWM_1630, "Senha Wallet: "},
			{OWM_1631, "Download do Wallet do Serviço de Diretório"},
			{OWM_1037, "Login Enterprise"},
			{OWM_1633, "Se você efetuar logout, suas aplicações não poderão mais usar as credenciais de segurança automaticamente. Como resultado, sua aplicação necessitará de um nome do usuário e uma senha para ser executada.\n\nDeseja efetuar logout?"},
			{OWM_1634, "Geral"},

			{OWM_1688, "Tem certeza de que deseja sair do Oracle Wallet Manager agora?"},
			{OWM_1635, "Deseja salvar o wallet atual?"},
						
			{OWM_1636, "Já existe um wallet no caminho selecionado.\n\nDeseja sobregravar o wallet existente?"},
			{OWM_1637, "Criar Solicitação de Certificado"},
			{OWM_1638, "Solicitação de Certificado Avançada"},
			{OWM_1639, "Formato de DN incorreto"},
			{OWM_1640, "Forneça algumas informações sobre o usuário."},
			{OWM_1641, "Falha ao criar solicitação de certificado.\nVerifique as informações sobre o usuário"},
			{OWM_1642, "O certificado não está colado corretamente.\nTente novamente."},
			{OWM_1643, "Importar Certificado"},
			{OWM_1644, "O certificado foi importado com êxito."},
			{OWM_1645, "Falha na instalação do certificado do usuário.\nPossíveis erros:\n- A entrada não era um certificado válido\n- Nenhuma solicitação de certificado correspondente foi encontrada\n- Certificado CA necessário para cadeia de certificação não encontrado. Instale-o primeiro"},
			{OWM_1693, "A importação de certificado do usuário falhou porque o certificado CA não existe.\nDeseja importar o certificado CA agora?"},
			{OWM_1646, "Importar Certificado de Confiabilidade"},
			{OWM_1647, "Falha na Instalação de Certificado de Confiabilidade.\nA entrada possível não era um certificado válido"},
			{OWM_1648, "O certificado de confiabilidade foi importado com êxito para o wallet."},
			{OWM_1649, "Selecione um certificado de confiabilidade na árvore à esquerda e tente novamente."},
			{OWM_1650, "Tem certeza de que deseja remover o certificado de usuário?"},
			{OWM_1651, "Não foi possível deletar o certificado de usuário."},
			{OWM_1652, "Advertência: Se você remover este certificado de confiabilidade, os certificados assinalados por ele não poderão mais ser verificados.\n\nAinda deseja remover o certificado de confiabilidade?"},
			{OWM_1653, "Não foi possível deletar o certificado de confiabilidade selecionado.\n Ele pode ser parte de uma cadeia de certificado e, portanto, não é possível removê-lo antes de remover o certificado de usuário dependente."},
			{OWM_1654, "Exportar Certificado de Usuário"},
			{OWM_1655, "Exportação de certificado de usuário realizada com êxito"},
			{OWM_1656, "Erro ao exportar o certificado de usuário"},
			{OWM_1657, "Exportar Solicitação de Certificado"},
			{OWM_1658, "Exportação de solicitação de certificado realizada com êxito"},
			{OWM_1659, "Erro ao exportar a solicitação de certificado de usuário"},
			{OWM_1660, "Exportar Certificado de Confiabilidade"},
			{OWM_1661, "Exportação de Certificado de Confiabilidade realizada com êxito"},
			{OWM_1662, "Erro ao exportar o Certificado de Confiabilidade selecionado"},
			{OWM_1689, "Exportar Todos os Certificados de Confiabilidade"},
			{OWM_1690, "Todos os Certificados de Confiabilidade foram exportados com êxito"},
			{OWM_1691, "Erro ao exportar Certificados de Confiabilidade"},
			{OWM_1694, "Exportar Wallet"},
			{OWM_1695, "O wallet foi exportado com êxito"},
			{OWM_1697, "Erro ao exportar wallet"},
			{OWM_1663, "O wallet foi renovado com os Certificados de Confiabilidade Enterprise mais recentes"},
			{OWM_1664, "Advertência: Se você remover a Lista de Certificados de Confiabilidade Enterprise, os certificados assinalados pelos Certificados de Confiabilidade Enterprise não poderão mais ser verificados."},
			{OWM_1665, "Selecionar Diretório"},
			{OWM_1666, "Oracle Wallet Manager"},
			{OWM_1667, "Tamanho da Chave"},
			{OWM_1668, "Data de Vencimento"},
			{OWM_1669, "Iniciando a aplicação ..."},
			{OWM_1670, "Copyright © 1997, 1999 Oracle Corporation. Todos os direitos reservados."},
			{OWM_1692, "Você ultrapassou o número máximo de novas tentativas.\nTente novamente mais tarde"}

    		}; 
              
    /**
     * Returns the shared static array itself, not a copy. The base class reads it once to fill its
     * lookup map, so changing the array after the first lookup does not change the messages that
     * are returned. A caller that modifies the returned array changes it for every instance of
     * this class.
     */
    public Object[][] getContents () {
        return contents;
    }
}
