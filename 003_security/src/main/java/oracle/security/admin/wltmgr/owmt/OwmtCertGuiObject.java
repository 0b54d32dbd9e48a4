/*
 * Adapts a certificate client to the property-sheet framework by offering exactly one page, whose
 * kind depends on the client's certificate status. createPageAt ignores its page number, since
 * getNumPages reports a single page. The page title comes from the shared static message bundle,
 * whose package the constructor sets.
 */
package oracle.security.admin.wltmgr.owmt;

import java.awt.Dimension;

import oracle.security.admin.wltmgr.owmo.OwmoClient;
import oracle.security.resources.OwmMsgID;
import oracle.sysman.emSDK.adminObj.client.GuiObject;
import oracle.sysman.emSDK.adminObj.client.PropertyPage;
import oracle.sysman.emSDK.common.nls.MessageBundle;

public class OwmtCertGuiObject extends GuiObject
{
	private int    m_index;
	private String m_strDisplayName;
        
        private  OwmoClient m_clientObj;

  protected String                 m_nslString;        

  protected static MessageBundle owmMsgBundle = new MessageBundle("Owm");

	public OwmtCertGuiObject(OwmoClient clientObj, String strDisplayName, int index)
	{
	    super(clientObj);
      
	    m_index = index;
              m_clientObj = clientObj;
	    m_strDisplayName = strDisplayName;
      owmMsgBundle.setPackage("oracle.security.resources");
	}

	public String getDisplayName()
	{
	    return m_strDisplayName;
	}

	public int getNumPages()
	{
      return 1;
	}
	public PropertyPage createPageAt(int pageNumber)
	{

	    OwmtBaseCertPropertyPage page = null;

      // Status 0 gives the empty page and 1 the request page. Both 2 and 4 give the
      // user-certificate page, differing only in title. Any other value, for example 3, leaves
      // page null, and null is returned.
      int certStatus = m_clientObj.getCertStatus();
      
      if(certStatus == 0) 
      {
        
         m_nslString = owmMsgBundle.getMessage(OwmMsgID.PAGE_TITLE_GENERAL, false);

         page = new OwmtCertEmptyPropertyPage(m_nslString);          
	    }
      else if(certStatus == 1)
      {
        m_nslString = owmMsgBundle.getMessage(OwmMsgID.PAGE_TITLE_CERT_REQ, false);
  
        page = new OwmtCertReqPropertyPage(m_clientObj,m_nslString);           
      }
	    else if(certStatus == 2)
      {
              m_nslString = owmMsgBundle.getMessage(OwmMsgID.PAGE_TITLE_CERT, false);

              page = new OwmtUserCertPropertyPage(m_clientObj,m_nslString);

             
      }
      
     else if(certStatus == 4)
      {
              m_nslString = owmMsgBundle.getMessage(OwmMsgID.PAGE_TITLE_REN_CERT, false);
              
              page = new OwmtUserCertPropertyPage(m_clientObj,m_nslString);
           
      }
	         
	    return page;
	}

	protected boolean arePagesResizable()
	{
	    return true;
	}

	public Dimension getPreferredPageSize()
	{
	    // Preferred page size is 350 pixels wide by 400 high; arePagesResizable returning true
	    // lets the page grow beyond it.
	    return new Dimension(350, 400);
	}
}
