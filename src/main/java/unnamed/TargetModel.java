package unnamed;

/** An object kept in sync as JSON; only its fields named with @JSONField are written. */
public abstract class TargetModel {
}
