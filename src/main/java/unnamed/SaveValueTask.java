/*
 * Runnable that stores one string under KEY_VALUE through the registry's default-type encoder.
 * Unlike SaveRecordTask, it lets failures propagate to whatever thread runs it.
 */
package unnamed;

public final class SaveValueTask implements Runnable {
    public final String value;

    public SaveValueTask(String value) {
        this.value = value;
    }

    @Override
    public final void run() {
        // Encode the value using the registry
        EncoderRegistry.INSTANCE
            .getEncoder(EncodeConstants.TYPE_DEFAULT)
            .encode(EncodeConstants.KEY_VALUE, value);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }
}
