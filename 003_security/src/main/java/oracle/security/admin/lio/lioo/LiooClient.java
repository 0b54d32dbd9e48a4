package oracle.security.admin.lio.lioo;

import java.io.File;

import oracle.security.admin.util.AdminTRACE;
import oracle.security.wallet.NZException;
import oracle.security.wallet.NZNative;
import oracle.security.wallet.NZWallet;

/**
 * Wraps one NZWallet loaded from the default wallet location; each store and existence check
 * resolves that location again.
 */
public class LiooClient
{

    private NZWallet nzWalletObj;

    public LiooClient()
    {
        AdminTRACE.out("Creating Client Object...");
        // Instantiated only for its side effect of loading the NZNative class before any wallet
        // call is made.
        new NZNative();
        AdminTRACE.out("Loaded NZNative class");
    }

    public String getDefaultDirectory()
    {
        String defWrl = null;
        try
        {
            // A null return here would throw at startsWith and escape this method, since only
            // NZException is caught.
            defWrl = NZWallet.getDefaultWRL();
            AdminTRACE.out("Def. WRL: " + defWrl);

            //strip out the "file:"
            if(defWrl.startsWith("file"))
                defWrl = defWrl.substring(5);

        }catch(NZException nze)
        {
            AdminTRACE.out(nze.toString());
            return null;
        }
        return defWrl;
    }
    
    public boolean isValidPassword(String password)
    {
        // An already loaded wallet is reused, so the password is compared against that wallet
        // rather than a fresh load with password.
        if(nzWalletObj == null && !loadWallet(password))
            return false;
        
        // When the load just above succeeded with password, this comparison is expected to hold.
        return nzWalletObj.getPassword().equals(password);
    }

    public boolean changePassword(String oldPass, String newPass)
    {
        // The wallet is loaded with oldPass only when none is held yet; an already loaded wallet
        // is changed without checking oldPass.
        if(nzWalletObj==null)
            if(!loadWallet(oldPass))
                return false;

        nzWalletObj.setPassword(newPass);

        return storeWallet();
    }

    //stores wallet with the wrl in the FS and the password set in the nzWalletObj
    public boolean storeWallet()
    {
        try
        {
            // A null default directory yields the WRL "file:null".
            String wrl = "file:"+getDefaultDirectory();
            nzWalletObj.setWRL(wrl);
            AdminTRACE.out("WRL: "+nzWalletObj.getWRL());

            return nzWalletObj.storeWallet();
        }catch(NZException e)
        {
            AdminTRACE.out(e.toString());
        }
        return false;
    }


    public boolean loadWallet(String pass)
    {
        String dir = getDefaultDirectory();
        return loadWallet(dir, pass);
    }

    public boolean loadWallet(String dir, String pass)
    {
        AdminTRACE.out("Inside loadwallet");
        String wrl = "file:"+dir;
        try
        {
	        AdminTRACE.out("WRL: "+wrl);

	        //Unloading restriction: if a wallet is loaded, then you need to unload it before you load another.
	        if(nzWalletObj != null)
	        {
	            nzWalletObj.freeWalletCMem();
	            nzWalletObj = null;
	        }

	        nzWalletObj = NZWallet.loadWallet(wrl, pass);
            if(nzWalletObj == null)
                return false;
            
        }catch(NZException e)
        {
            AdminTRACE.out("Loading exception: "+e.toString());
            return false;
        }
        return true;
    }
        
    /**
     * Throws NullPointerException if no wallet has been loaded yet.
     */
    public boolean storeSSOWallet() 
    {
        String wrl = "file:"+getDefaultDirectory();
        try
        {
            nzWalletObj.setWRL(wrl);
	    AdminTRACE.out("WRL :"+nzWalletObj.getWRL());
	    return nzWalletObj.storeSSOWallet();		
		
	} catch(NZException e)
	{
		AdminTRACE.out(e.toString());
	}
	return false;
    }

    public boolean isWalletExists()
    {
        String fs = getDefaultDirectory();
        // Reports only whether the file is readable, so an existing but unreadable wallet counts
        // as absent.
        File f = new File(fs, "ewallet.der");
        return f.canRead();
    }
    
    public boolean isSsoWalletExists()
    {
        String fs = getDefaultDirectory();
        File f = new File(fs, "cwallet.sso");
        return f.canRead();
    }
    
    // delete the sso wallet file
    public boolean delSsoWlt()
    {
        String fs = getDefaultDirectory();
        File f = new File(fs, "cwallet.sso");
        // Returns false when the file is missing or cannot be deleted.
        return f.delete();
    }

    private static void debug(String msg)
    {
        AdminTRACE.out(msg);
    }

}
