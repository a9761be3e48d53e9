package unnamed;

/** Grades 1-5 for how much storage and memory are in use (in GB). */
public final class SizeGrade {
    private SizeGrade() {
    }

    public static int storageGrade(double usedGb) {
        return grade(usedGb, 16);
    }

    public static int memoryGrade(double usedGb) {
        return grade(usedGb, 2);
    }

    /** 1 below the first step, one more for each doubling, at most 5. */
    private static int grade(double used, double firstStep) {
        int grade = 1;
        for (double step = firstStep; used >= step && grade < 5; step *= 2) {
            grade++;
        }
        return grade;
    }
}
