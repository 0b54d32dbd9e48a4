/*
 * Parses comma-separated distinguished-name strings: it splits text around a delimiter, looks up
 * an attribute value, and reorders a DN so its cn element comes first or last. orderHigh and
 * orderLow both go through orderDN, which inspects the first element with getLHS and calls
 * reverseDN only when the current order is the opposite of the one asked for. reverseDN walks the
 * string with getLHS and getRHS. The methods log through debug, which prints only at the
 * AdminTRACE developer level.
 */
package oracle.security.admin.util;

import java.util.StringTokenizer;
import java.util.Vector;

public class AdminStringUtil
{


        protected String orderHigh(String inString)
        {
                debug("orderHigh: enter..");
                return orderDN(inString, true);
        }               // orderHigh


        protected String orderLow(String inString)
        {
                debug("orderLow: enter..");
                return orderDN(inString, false);
        }               // orderLow


        /**
         * For "cn=bob,ou=dev,o=org" the first element is "cn=bob" and its name is "cn", so
         * orderHigh returns the input as is and orderLow returns "o=org,ou=dev,cn=bob"; for
         * "o=org,ou=dev,cn=bob" the two results swap. The name must be exactly "cn" in any case,
         * so "cn =bob" counts as low order.
         */
        protected String orderDN(String inString, boolean orderHigh)
        {

                // reverse starts false, so when the test below throws, as for a DN with no comma
                // where getLHS returns null and equalsIgnoreCase is then called on null, the input
                // comes back unchanged.
                boolean reverse = false;

                String outString = inString;

                debug("orderDN: enter for [" + inString + "]..");

                try
                {
                        // is the DN in high order ?
                        if((getLHS(getLHS(inString, ",", false), "=")).equalsIgnoreCase("cn") )
                        {
                                debug("the DN is is in high order..");
                                if(orderHigh) reverse = false; else reverse = true;
                        }
                        else
                        {
                                debug("the DN is is in low order..");
                                if(orderHigh) reverse = true; else reverse = false;
                        }
                }
                catch (Exception excp)
                {
                        debug("orderDN: Exception [" + excp.toString() + "]");
                }

                if (reverse)
                {
                        debug("reversing the DN..");
                        outString = reverseDN(inString);
                }
                return (outString);
        }               // orderDN



        protected String reverseDN(String inString)
        {

            String elementString = null;
            String workString = "";
            String outString = "";

            // Elements are collected front to back and read back from the end, so "cn=a, o=b"
            // gives " o=b,cn=a": the text between commas, spaces included, is kept as is. An empty
            // input yields one empty element and returns "".
            Vector pushVector = new Vector();

            debug("reverseDN: entry for [" + inString + "]" );

            // add a seperator at the end to make the parsing work
            workString = inString + ",";

            // extract the elements and push then onto a stack
            do
            {
                // getLHS with last=false takes the text up to the first comma and getRHS drops
                // through it; the comma added above makes the final element end at a comma too,
                // which leaves workString empty and stops the loop.
                elementString = getLHS(workString, ",", false);
                workString = getRHS(workString, ",");
                debug("reverseDN: adding [" + elementString + "] to stack..");
                pushVector.addElement(elementString);
            }
            while ( workString.length() > 0 );

            // pop the elements off the stack and create the result
            for(int x = pushVector.size() - 1; x >= 0; x--)
            {
                elementString = (String) pushVector.elementAt(x);
                outString = outString + elementString;
                if ( x != 0 )
                  outString = outString + ",";
            }
            return (outString);
        }               // reverseDN




   /**
    * Obtain the value of an attribute. The input is searched in upper-case.
    * If the input string is null or the attribute is not found, the string
    * 'null' is returned.
    *
    */
    public String getAttr(String inString, String seperator, String attribute)
    {
        String perlsource="";

        String attr="";
        debug("getAttr: enter for [" + inString + "] seperated by [" + seperator + "]");

        if (inString==null)
          return(new String("null"));
        else
        {
          perlsource=inString.toUpperCase();
          if (attribute!=null)
          {
            attribute=attribute.toUpperCase();
            debug("getAttr: looking for [" + attribute + "] in [" + perlsource + "]");
          }
        }

        try
        {
            // Each character of seperator acts as a delimiter and tokens are not trimmed: with
            // seperator "," the token " CN=BOB" keeps its space and does not match, while with ",
            // " both characters delimit and it does.
            StringTokenizer st = new StringTokenizer(perlsource, seperator);
            while(st.hasMoreTokens())
            {
                attr = st.nextToken();
                // Matches the name followed by '=', and the +1 skips the '='. For example, "CN=BOB"
                // with attribute "cn" gives "BOB", and "C" does not match it. A null attribute
                // throws here; the exception is caught and the string "null" is returned.
                if (attr.startsWith(attribute + "="))
                  return(attr.substring(attribute.length()+1 ));
            }
        }
        catch(Exception tokex)
        {
            debug("getAttr: cannot parse token at [" + seperator + "] Exception : [" + tokex.toString() + "]");
        }
        return(new String("null"));
    }




        /**
         * Returns the text before the first (last=false) or last (last=true) occurrence of
         * delimiter, or null when inString is null or the delimiter is absent; for "a=b=c" and "="
         * it gives "a" or "a=b".
         */
        public String getLHS (String inString, String delimiter, boolean last)
        {

                int lhsIndex;

                if (inString != null)
                {
                        debug("getLHS: for [" + delimiter + "] in [" + inString + "]");
                        if (last)
                        {
                                lhsIndex = inString.lastIndexOf(delimiter);
                        }
                        else
                        {
                                lhsIndex = inString.indexOf(delimiter);
                        }

                        if (lhsIndex >=0)
                        {
                                return (inString.substring(0, lhsIndex));
                        }
                }
                return(null);
        }               // getLHS


        /**
         * Defaults to the last occurrence.
         */
        public String getLHS (String inString, String delimiter)
        {
                return(getLHS(inString, delimiter, true));
        }               // getLHS



        /**
         * Always splits at the first occurrence and returns what follows it: "a=b=c" with "="
         * gives "b=c", a trailing delimiter gives "", and a missing one gives null.
         */
        public String getRHS (String inString, String delimiter)
        {

                int rhsIndex;

                if (inString != null)
                {
                        rhsIndex = inString.indexOf(delimiter);

                        if (rhsIndex >=0)
                        {
                                return (inString.substring(rhsIndex + delimiter.length()));
                        }
                }
                return(null);
        }               // getRHS

        protected void debug(String String)
        {
            String outdata="";

            outdata="AdminStringUtil: " + String;

            // DEV is 0, so this prints only when the trace level is 0 or lower; at the default
            // level of 5 AdminTRACE has also replaced System.out with a discarding stream.
            if (AdminTRACE.m_CurrentTraceLevel<=AdminTRACE.DEV)
            {
              System.out.println(outdata);
            }
        }

}
