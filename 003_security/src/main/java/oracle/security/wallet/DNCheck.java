/*
 * Checks whether a string reads as name=value pairs by running a StreamTokenizer over it. validate
 * rejects blank input, then setupTokenizer builds the reader and tokenizer in the shared fields,
 * and parseAndStuff walks the tokens. setupTokenizer must run first, since parseAndStuff reads
 * from myStrToker. Any exception along the way, including one from a null string, makes validate
 * return false.
 */
package oracle.security.wallet;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.StreamTokenizer;
import java.io.StringReader;

import oracle.security.admin.util.AdminTRACE;

/**
 * Checks that a DN string is a sequence of name=value pairs.
 * Comma and semicolon(;) are treated as separators.
 */
public class DNCheck
{
  private StreamTokenizer myStrToker;
  private StringReader    myReader;
  private String          myStr;

  public DNCheck(String str)
  {
    myStr = str;
  }

  /**
   * Used just for testing
   */
  private DNCheck()
  {

  }

  public boolean validate()
  {
    int       result = 0;
    boolean   ret    = false;

    try {
      // Whitespace-only input such as "  " trims to empty and fails before any tokenizing.
      if(myStr.trim().equals(""))
      {
        ret = false;
        return ret;
      }
      setupTokenizer();
      ret = parseAndStuff();

    } catch (Exception e) 
      {
        AdminTRACE.out(e);
        ret = false;
      }
    return ret;
  }

  private void setupTokenizer()
  throws FileNotFoundException
  {
    myReader   = new StringReader(myStr);
    myStrToker = new StreamTokenizer(myReader);
    // A line break comes back as TT_EOL, which ends the parse loop with true, so pairs after the
    // first line are never checked.
    myStrToker.eolIsSignificant(true);
    myStrToker.ordinaryChar('=');
    // Commas and semicolons are skipped like spaces, so "CN=a, O=b" yields CN, '=', a, O, '=', b.
    myStrToker.whitespaceChars(',', ',');
    myStrToker.whitespaceChars(';', ';');
    // Leading spaces are still skipped, but spaces inside or after a word stay in it, so "CN = Ann
    // Lee" gives "CN ", '=', "Ann Lee".
    myStrToker.wordChars(' ', ' ');
    // Marks '/' as a word character, so it is read inside words instead of acting as the
    // tokenizer's default comment character.
    myStrToker.wordChars('/', '/');
  }

  private int nextToken()
  throws IOException
  {
    return myStrToker.nextToken(); 
  }

  private boolean parseAndStuff()
  throws IOException
  {
    // Each pass consumes three tokens: a name, a separator that must be '=', and a value.
    int    token = nextToken();
    String str   = "";

    while(token != StreamTokenizer.TT_EOL && token != StreamTokenizer.TT_EOF)
    {  
      str = stringRead(token);
      token = nextToken();
      // Input that ends right after a name, such as "CN", fails here.
      if(token == StreamTokenizer.TT_EOF)
        return false;

      // the token between name and value must be '='
      str = stringRead(token).trim();
      token = nextToken();
      if(token == StreamTokenizer.TT_EOF)
        return false;

      // The value token is read but not checked, so any token type is accepted as a value.
      stringRead(token);

      if (str.compareTo("=") != 0)
      {
        AdminTRACE.out("ERROR in parsing");
        return false;
      }

    token = nextToken();
  }

  return true;
}

  /**
   * Number tokens come back as doubles, so a value of 12 reads as "12.0"; any other
   * single-character token becomes that character.
   */
  private String stringRead(int token)
  {
    if (token == StreamTokenizer.TT_WORD)
      return (myStrToker.sval);
    else if(token == StreamTokenizer.TT_NUMBER)
      return Double.toString(myStrToker.nval);
    else 
      return (String.valueOf((char)token));
  }

  /**
   * Testing Only
   */
  public static void main(String args[])
  {
    // The private constructor leaves myStr unset, so main assigns it directly before calling
    // validate.
    DNCheck chk = new DNCheck();
    if(args.length != 0 && args[0] != null)
    {
      chk.myStr = args[0];
    }
    else
    {
      System.out.println("Provide DN String input. Exiting..");
      System.exit(-2);
    }

    boolean ret = chk.validate();
    System.out.println("DN String Validation returned: " + 
                       (ret?"TRUE":"FALSE"));
    System.out.println("End of parsing");
  }
}
