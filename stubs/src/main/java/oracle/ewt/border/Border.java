/* Stand-in for the border type of the lightweight toolkit that is not available: the common base of the borders an
   EwtComponent draws around its content (see BorderPainter for insets, painting and the inner border). */
package oracle.ewt.border;

import oracle.ewt.painter.BorderPainter;

public abstract class Border extends BorderPainter
{
  protected Border(BorderPainter inner)
  {
    super(inner);
  }
}
