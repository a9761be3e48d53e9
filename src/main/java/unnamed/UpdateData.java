package unnamed;

/** What a UiUpdatable is updated with. */
public class UpdateData {
}
