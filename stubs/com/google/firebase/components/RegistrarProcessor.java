// Stand-in for Firebase components' ComponentRegistrarProcessor.
package com.google.firebase.components;

import com.google.firebase.components.ComponentRegistrar;

import java.util.List;

public interface RegistrarProcessor {
    List getComponents(ComponentRegistrar registrar);
}
