package unnamed;

import java.io.File;
import java.io.FileFilter;

/** Picks the thermal zone nodes (thermal_zone0, thermal_zone1, ...) out of /sys/class/thermal. */
public final class ThermalZoneFilter implements FileFilter {
    @Override
    public boolean accept(File file) {
        return file.getName().startsWith("thermal_zone");
    }
}
