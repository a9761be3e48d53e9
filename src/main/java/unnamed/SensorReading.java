/*
 * Holds a temperature with a label and unit; setTemperature only stores the value, and
 * refreshDisplay reads or changes none of the fields.
 */
package unnamed;

public class SensorReading {
    public double temperature;
    public String label;
    public String unit;

    public void setTemperature(double t) {
        this.temperature = t;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    public void refreshDisplay(boolean force) {
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }
}
