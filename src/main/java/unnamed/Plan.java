package unnamed;

/** A filler type of DayPlanner; it holds nothing. */
public class Plan {
}
