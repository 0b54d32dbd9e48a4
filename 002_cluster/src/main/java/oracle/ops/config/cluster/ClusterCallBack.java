/*
 * Single-method callback: ClusterRegister calls its user's instance once every worker it created
 * has reported finishing.
 */
package oracle.ops.config.cluster;

public interface ClusterCallBack
{
    void finishedProcessing();
}
