/*
 * Builds the schema type system once, during class initialization, by reflectively constructing
 * SchemaTypeSystemImpl and passing it this holder class. loadTypeSystem caches Class references in
 * two static fields through classForName. Any loading or construction failure is wrapped in a
 * RuntimeException.
 */
package schemaorg_apache_xmlbeans.system.sD16C6CA1B72B26A72DE45FA9B45531D4;

public class TypeSystemHolder
{
    /**
     * Static initialization runs loadTypeSystem before the class can be used, so an exception
     * thrown there surfaces as an ExceptionInInitializerError.
     */
    public static final org.apache.xmlbeans.SchemaTypeSystem typeSystem = loadTypeSystem();


    // Lazily resolved class references, filled on first use
    static Class typeSystemHolderClass;
    static Class classClass;

    private TypeSystemHolder() { }

    private static final org.apache.xmlbeans.SchemaTypeSystem loadTypeSystem()
    {
        try {
            // The holder's own class loader is used, so the implementation class is resolved
            // through the loader that loaded this holder.
            ClassLoader cl = 
                (typeSystemHolderClass == null 
                   ? (typeSystemHolderClass = classForName("schemaorg_apache_xmlbeans.system.sD16C6CA1B72B26A72DE45FA9B45531D4.TypeSystemHolder"))
                   : typeSystemHolderClass).getClassLoader();
            // Passing true initializes the implementation class as it is loaded.
            Class stsiClass = Class.forName("org.apache.xmlbeans.impl.schema.SchemaTypeSystemImpl", true, cl);
            // Looks up the public constructor that takes exactly one Class argument.
            java.lang.reflect.Constructor ctor = stsiClass.getConstructor(
               new Class[] { classClass == null ? (classClass = classForName("java.lang.Class")) : classClass });
            return (org.apache.xmlbeans.SchemaTypeSystem)ctor.newInstance(
               new Object[] { 
                   typeSystemHolderClass == null 
                      ? (typeSystemHolderClass = classForName("schemaorg_apache_xmlbeans.system.sD16C6CA1B72B26A72DE45FA9B45531D4.TypeSystemHolder"))
                      : typeSystemHolderClass });
        } catch (ClassNotFoundException cnfe) {
            // A missing implementation class is reported separately, while the broader catch below
            // covers every other reflective failure.
            throw new RuntimeException(
                "Cannot load org.apache.xmlbeans.impl.SchemaTypeSystemImpl: make sure xbean.jar is on the classpath.",
                cnfe);
        } catch (Exception e) {
            throw new RuntimeException(
               "Could not instantiate SchemaTypeSystemImpl (" + e.toString() + "): is the version of xbean.jar correct?", 
               e);
        }
    }

    static Class classForName(String className)
    {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            // Converts the checked exception into an Error that keeps the original as its cause,
            // so the conditional expressions above need no try block.
            throw (NoClassDefFoundError)(new NoClassDefFoundError().initCause(e));
        }
    }
}
