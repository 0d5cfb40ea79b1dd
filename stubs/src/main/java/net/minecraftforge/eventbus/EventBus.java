// Stand-in for the host's net.minecraftforge.eventbus.EventBus (Minecraft 1.20.1 / Forge 47): only what the mod calls; see README.
package net.minecraftforge.eventbus;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.Handle;
import org.objectweb.asm.tree.AbstractInsnNode;
import org.objectweb.asm.tree.ClassNode;
import org.objectweb.asm.tree.InvokeDynamicInsnNode;
import org.objectweb.asm.tree.LineNumberNode;
import org.objectweb.asm.tree.MethodInsnNode;
import org.objectweb.asm.tree.MethodNode;

public class EventBus implements IEventBus {
    private record Listener(Class<?> type, Consumer<Event> handler) { }

    /**
     * Kept in the order of adding; Forge's bus also sorts listeners by EventPriority, which this
     * one does not support.
     */
    private final List<Listener> listeners = new CopyOnWriteArrayList<>();

    @Override
    public void register(Object target) {
        boolean statics = target instanceof Class<?>;
        Class<?> type = statics ? (Class<?>) target : target.getClass();
        for (Method method : type.getMethods()) {
            if (!method.isAnnotationPresent(SubscribeEvent.class) || Modifier.isStatic(method.getModifiers()) != statics) continue;
            Class<?>[] params = method.getParameterTypes();
            if (params.length != 1 || !Event.class.isAssignableFrom(params[0])) {
                throw new IllegalArgumentException("Method " + method + " has @SubscribeEvent but does not take exactly one Event");
            }
            method.setAccessible(true);
            Object receiver = statics ? null : target;
            listeners.add(new Listener(params[0], event -> invoke(method, receiver, event)));
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends Event> void addListener(Consumer<T> consumer) {
        listeners.add(new Listener(eventTypeOf(consumer), (Consumer<Event>) consumer));
    }

    /** Listeners run in the order they were added; once one cancels the event, the rest do not see it. */
    @Override
    public boolean post(Event event) {
        for (Listener listener : listeners) {
            // A cancelled event reaches no further listener here, whereas Forge's bus still
            // delivers it to listeners registered to receive cancelled events.
            if (listener.type.isInstance(event) && !event.isCanceled()) listener.handler.accept(event);
        }
        return event.isCanceled();
    }

    private static void invoke(Method method, Object receiver, Event event) {
        try {
            method.invoke(receiver, event);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException runtime) throw runtime;
            if (cause instanceof Error error) throw error;
            throw new RuntimeException(cause);
        }
    }

    /**
     * A lambda or method reference does not name its event type, so the caller's class file is read:
     * javac puts the lambda's instantiated type, e.g. (FMLCommonSetupEvent)V, into the invokedynamic
     * that builds the Consumer right before the call.
     */
    private static Class<?> eventTypeOf(Consumer<?> consumer) {
        StackWalker.StackFrame caller = StackWalker.getInstance(StackWalker.Option.RETAIN_CLASS_REFERENCE)
                .walk(frames -> frames.filter(f -> f.getDeclaringClass() != EventBus.class).findFirst())
                .orElseThrow();
        Class<?> owner = caller.getDeclaringClass();
        Set<String> found = new HashSet<>();
        for (AbstractInsnNode insn : callerMethod(owner, caller).instructions) {
            // Matching by source line means two addListener calls on one line whose lambdas take
            // different event types throw here, which Forge's bus accepts.
            if (insn instanceof MethodInsnNode call && call.name.equals("addListener") && lineOf(insn) == caller.getLineNumber()) {
                AbstractInsnNode previous = call.getPrevious();
                while (previous != null && previous.getOpcode() < 0) previous = previous.getPrevious();
                if (previous instanceof InvokeDynamicInsnNode indy && indy.bsmArgs.length >= 3
                        && indy.bsmArgs[1] instanceof Handle && indy.bsmArgs[2] instanceof org.objectweb.asm.Type instantiated) {
                    found.add(instantiated.getArgumentTypes()[0].getClassName());
                }
            }
        }
        if (found.size() != 1) {
            throw new IllegalArgumentException("Cannot tell the event type of listener " + consumer + " added at " + caller
                    + "; give the lambda's parameter its event type");
        }
        try {
            return checked(Class.forName(found.iterator().next(), false, owner.getClassLoader()), consumer);
        } catch (ClassNotFoundException e) {
            throw new IllegalArgumentException(e);
        }
    }

    private static MethodNode callerMethod(Class<?> owner, StackWalker.StackFrame caller) {
        String resource = owner.getName().replace('.', '/') + ".class";
        ClassLoader loader = owner.getClassLoader() != null ? owner.getClassLoader() : ClassLoader.getSystemClassLoader();
        try (InputStream in = loader.getResourceAsStream(resource)) {
            if (in == null) throw new IllegalArgumentException("Cannot read " + resource + " to find a listener's event type");
            ClassNode node = new ClassNode();
            new ClassReader(in).accept(node, ClassReader.SKIP_FRAMES);
            for (MethodNode method : node.methods) {
                if (method.name.equals(caller.getMethodName()) && method.desc.equals(caller.getDescriptor())) return method;
            }
            throw new IllegalArgumentException("Cannot find " + caller + " in " + resource);
        } catch (IOException e) {
            throw new IllegalArgumentException(e);
        }
    }

    private static int lineOf(AbstractInsnNode insn) {
        for (AbstractInsnNode n = insn; n != null; n = n.getPrevious()) {
            if (n instanceof LineNumberNode line) return line.line;
        }
        return -1;
    }

    private static Class<?> checked(Class<?> type, Consumer<?> consumer) {
        if (!Event.class.isAssignableFrom(type)) {
            throw new IllegalArgumentException("Listener " + consumer + " does not take an Event but " + type.getName());
        }
        return type;
    }
}
