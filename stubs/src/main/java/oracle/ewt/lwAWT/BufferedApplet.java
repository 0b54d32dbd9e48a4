/* Stand-in for the BufferedApplet class of the lightweight toolkit that is not available: the panel base of a web
   application's client area (a plain AWT panel here, no applet). */
package oracle.ewt.lwAWT;

import java.awt.Panel;

public class BufferedApplet extends Panel
{
}
