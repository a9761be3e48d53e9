// Stand-in for kotlinx.coroutines' CompletableJob under its obfuscated name xc3: holds the real job.
package unnamed;

import kotlinx.coroutines.CompletableJob;

public class xc3 extends ne3 {
    public xc3(CompletableJob job) {
        super(job);
    }
}
