// Stand-in for the ML SDK's LocalModelManagerInterface, which no registry serves (the artifact is
// not on Maven Central). A local model manager takes a bundled model to register. The model's own
// class is a shrunk library name not yet in the tree, so the model is taken as an Object.
package com.google.firebase.ml.common.internal.modeldownload;

public interface LocalModelManagerInterface {

    void registerLocalModel(Object model);
}
