// Stand-in for the Mixin service that ModLauncher gives the host: boots Mixin and transforms classes.
package standin.boot;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.launch.platform.container.ContainerHandleVirtual;
import org.spongepowered.asm.launch.platform.container.IContainerHandle;
import org.spongepowered.asm.logging.ILogger;
import org.spongepowered.asm.logging.LoggerAdapterDefault;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;
import org.spongepowered.asm.mixin.transformer.IMixinTransformerFactory;
import org.spongepowered.asm.service.IClassBytecodeProvider;
import org.spongepowered.asm.service.IClassProvider;
import org.spongepowered.asm.service.IClassTracker;
import org.spongepowered.asm.service.IMixinAuditTrail;
import org.spongepowered.asm.service.IMixinInternal;
import org.spongepowered.asm.service.IMixinService;
import org.spongepowered.asm.service.ITransformerProvider;
import org.spongepowered.asm.util.ReEntranceLock;

public class MixinHost implements IMixinService, IClassProvider, IClassBytecodeProvider {
    /** The mod's mixin config, as mods.toml's [[mixins]] names it. */
    public static final String CONFIG = "crysismod.mixins.json";
    private static IMixinTransformer transformer;
    private static boolean booting;
    private final ReEntranceLock lock = new ReEntranceLock(1);

    /** "CLIENT" unless the start runs a dedicated server (-Dstandin.dist=SERVER). */
    public static String side() {
        return System.getProperty("standin.dist", "CLIENT");
    }

    static synchronized byte[] transform(String name, byte[] bytes) {
        if (transformer == null && !booting) boot();
        if (transformer == null) return bytes;
        if (bytes == null) return transformer.generateClass(MixinEnvironment.getCurrentEnvironment(), name);
        return transformer.transformClassBytes(name, name, bytes);
    }

    /**
     * Here Mixin is booted lazily by the first class passed to transform, with offer() receiving
     * the transformer during startup, and reflection pushes Mixin through INIT to DEFAULT; under
     * ModLauncher the launch lifecycle advances these phases instead.
     */
    private static void boot() {
        booting = true;
        MixinBootstrap.init();
        Mixins.addConfiguration(CONFIG);
        try {
            Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
            gotoPhase.setAccessible(true);
            gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
            gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Mixin could not reach its DEFAULT phase", e);
        }
        if (transformer == null) throw new IllegalStateException("Mixin offered no transformer");
        System.out.println("[standin] Mixin booted on side " + side() + " with " + CONFIG);
    }

    @Override public String getName() { return "CrysisModStandinHost"; }
    @Override public boolean isValid() { return true; }
    @Override public void prepare() { }
    @Override public MixinEnvironment.Phase getInitialPhase() { return MixinEnvironment.Phase.PREINIT; }

    @Override
    public void offer(IMixinInternal internal) {
        if (internal instanceof IMixinTransformerFactory factory) transformer = factory.createTransformer();
    }

    @Override public void init() { }
    @Override public void beginPhase() { }
    @Override public void checkEnv(Object bootSource) { }
    @Override public ReEntranceLock getReEntranceLock() { return lock; }
    @Override public IClassProvider getClassProvider() { return this; }
    @Override public IClassBytecodeProvider getBytecodeProvider() { return this; }
    @Override public ITransformerProvider getTransformerProvider() { return null; }
    @Override public IClassTracker getClassTracker() { return null; }
    @Override public IMixinAuditTrail getAuditTrail() { return null; }
    @Override public Collection<String> getPlatformAgents() { return List.of("org.spongepowered.asm.launch.platform.MixinPlatformAgentDefault"); }
    @Override public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual(getName()); }
    @Override public Collection<IContainerHandle> getMixinContainers() { return Collections.emptyList(); }
    @Override public InputStream getResourceAsStream(String name) { return MixinHost.class.getClassLoader().getResourceAsStream(name); }
    @Override public String getSideName() { return side(); }
    @Override public MixinEnvironment.CompatibilityLevel getMinCompatibilityLevel() { return MixinEnvironment.CompatibilityLevel.JAVA_8; }
    @Override public MixinEnvironment.CompatibilityLevel getMaxCompatibilityLevel() { return MixinEnvironment.CompatibilityLevel.JAVA_17; }
    @Override public ILogger getLogger(String name) { return new LoggerAdapterDefault(name); }

    @Override public URL[] getClassPath() { return new URL[0]; }
    @Override public Class<?> findClass(String name) throws ClassNotFoundException { return findClass(name, true); }

    @Override
    public Class<?> findClass(String name, boolean initialize) throws ClassNotFoundException {
        return Class.forName(name, initialize, ClassLoader.getSystemClassLoader());
    }

    @Override
    public Class<?> findAgentClass(String name, boolean initialize) throws ClassNotFoundException {
        return Class.forName(name, initialize, MixinHost.class.getClassLoader());
    }

    @Override
    public ClassNode getClassNode(String name) throws ClassNotFoundException, IOException {
        return getClassNode(name, true, 0);
    }

    @Override
    public ClassNode getClassNode(String name, boolean runTransformers) throws ClassNotFoundException, IOException {
        return getClassNode(name, runTransformers, 0);
    }

    @Override
    public ClassNode getClassNode(String name, boolean runTransformers, int readerFlags) throws ClassNotFoundException, IOException {
        try (InputStream in = getResourceAsStream(name.replace('.', '/') + ".class")) {
            if (in == null) throw new ClassNotFoundException(name);
            ClassNode node = new ClassNode();
            new ClassReader(in.readAllBytes()).accept(node, readerFlags);
            return node;
        }
    }
}
