package unnamed;

import org.jetbrains.annotations.NotNull;

public interface ClassifierProvider extends SimpleFunction {
    @Override
    @NotNull
    DeclarationOwner getClassifier();
}
