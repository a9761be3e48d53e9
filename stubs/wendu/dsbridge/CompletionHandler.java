// Stand-in for DSBridge's CompletionHandler (DSBridge-Android is served only by JitPack, not reachable here).
package wendu.dsbridge;

public interface CompletionHandler<T> {
    void complete(T retValue);
}
