/* Stand-in for the Timer class of the lightweight toolkit that is not available: starts itself and runs the
   target once, on its own daemon thread, after the delay. */
package oracle.ewt.timer;

public class Timer
{
  public Timer(Runnable target, int delayMillis)
  {
    Thread t = new Thread(() -> {
      try
      {
        Thread.sleep(delayMillis);
      }
      catch (InterruptedException e)
      {
        return;
      }
      target.run();
    }, "ewt-timer");
    t.setDaemon(true);
    t.start();
  }
}
