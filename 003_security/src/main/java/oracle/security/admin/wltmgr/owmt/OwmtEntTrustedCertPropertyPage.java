/*
 * Property page that fills its certificate view from one enterprise trusted certificate: it hands
 * the client's entry at the inherited m_index to initCertPage from the base certificate page.
 */
package oracle.security.admin.wltmgr.owmt;

import oracle.security.admin.wltmgr.owmo.OwmoClient;
import oracle.sysman.emSDK.common.nls.MessageBundle;

public class OwmtEntTrustedCertPropertyPage extends OwmtBaseCertPropertyPage
{
	protected String m_nslString ;
	protected static MessageBundle owmMsgBundle = new MessageBundle( "Owm");

    public OwmtEntTrustedCertPropertyPage( OwmoClient clientObject,
        String panelLabel, int index)
    {
        super( clientObject, panelLabel, index);
        owmMsgBundle.setPackage("oracle.security.resources");
    }

    protected void initializePage()
    {
        initCertPage( m_clientObj.getEntTrustedCert( m_index));
    }
}
