package oracle.security.wallet;

/**
 * A class for caching persona private-key integers
 */
public class PersonaPvtCache
{
	/**
	 * Public fields with no accessors; callers read and write them directly.
	 */
	public int myKeyUsage;
	public int myCipherType;
}
