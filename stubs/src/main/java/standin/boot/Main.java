// Stand-in for the host's launch entry: picks the mode, then hands over to the launcher in the game's class loader.
package standin.boot;

public class Main {
    public static void main(String[] args) throws Throwable {
        String mode = args.length > 0 ? args[0] : "client";
        System.setProperty("standin.dist", mode.equals("server") ? "SERVER" : "CLIENT");
        ClassLoader loader = ClassLoader.getSystemClassLoader();
        if (!(loader instanceof TransformingClassLoader))
            throw new IllegalStateException("start with -Djava.system.class.loader=" + TransformingClassLoader.class.getName());
        Class.forName("standin.host.Launcher", true, loader).getMethod("main", String[].class).invoke(null, (Object) args);
    }
}
