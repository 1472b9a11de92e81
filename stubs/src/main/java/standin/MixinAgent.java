// Stand-in for the mod loader's start of Mixin: an agent applying the mixin config at class load.
package standin;

import java.lang.instrument.*;
import java.lang.reflect.Method;
import java.security.ProtectionDomain;
import java.util.*;

import org.objectweb.asm.ClassReader;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.*;

public class MixinAgent {
    public static void premain(String config, Instrumentation instrumentation) throws Exception {
        MixinBootstrap.init();
        // Single player: the client and the integrated server share this JVM, so both mixin lists apply.
        MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
        Mixins.addConfiguration(config);
        Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
        gotoPhase.setAccessible(true);
        gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
        gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
        // Mixin makes classes of its own, such as a mixin's anonymous classes. A mod loader asks Mixin for
        // these; here they are defined next to the class that uses them.
        instrumentation.redefineModule(Object.class.getModule(), Set.of(), Map.of(),
                Map.of("java.lang", Set.of(MixinAgent.class.getModule())), Set.of(), Map.of());
        Method defineClass = ClassLoader.class.getDeclaredMethod("defineClass", String.class, byte[].class, int.class, int.class);
        defineClass.setAccessible(true);
        instrumentation.addTransformer(new ClassFileTransformer() {
            @Override
            public byte[] transform(ClassLoader loader, String name, Class<?> redefined, ProtectionDomain domain, byte[] bytes) {
                if (loader == null || name == null) {
                    return null;
                }
                String className = name.replace('/', '.');
                byte[] transformed = MixinService.transformer.transformClassBytes(className, className, bytes);
                if (transformed == bytes) {
                    return null;
                }
                ClassReader reader = new ClassReader(transformed);
                char[] buffer = new char[reader.getMaxStringLength()];
                for (int i = 1; i < reader.getItemCount(); i++) {
                    int offset = reader.getItem(i);
                    if (offset > 0 && reader.b[offset - 1] == 7 && loader.getResource(reader.readUTF8(offset, buffer) + ".class") == null) {
                        String generated = reader.readUTF8(offset, buffer).replace('/', '.');
                        byte[] generatedBytes = MixinService.transformer.generateClass(MixinEnvironment.getCurrentEnvironment(), generated);
                        try {
                            if (generatedBytes != null) {
                                defineClass.invoke(loader, generated, generatedBytes, 0, generatedBytes.length);
                            }
                        } catch (ReflectiveOperationException e) {
                            throw new IllegalStateException(e);
                        }
                    }
                }
                return transformed;
            }
        });
    }
}
