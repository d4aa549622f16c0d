package schemaorg_apache_xmlbeans.system;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.net.URL;
import java.net.URLClassLoader;
import org.junit.jupiter.api.Test;

class TypeSystemHolderTest
{
    private static final String[] NAMES = {
        "s1E91DF086F376201142332B90E07E7FB", "s201396FB585000C771A01656A7C189E4", "sD16C6CA1B72B26A72DE45FA9B45531D4"
    };

    @Test
    void holderWithoutXmlBeansOnItsClassPathFailsToInitialize() throws Exception
    {
        URL classes = schemaorg_apache_xmlbeans.system.s1E91DF086F376201142332B90E07E7FB.TypeSystemHolder.class
            .getProtectionDomain().getCodeSource().getLocation();
        for (String name : NAMES)
        {
            try (URLClassLoader loader = new URLClassLoader(new URL[] { classes }, ClassLoader.getPlatformClassLoader()))
            {
                String holder = "schemaorg_apache_xmlbeans.system." + name + ".TypeSystemHolder";
                ExceptionInInitializerError error = assertThrows(ExceptionInInitializerError.class,
                    () -> Class.forName(holder, true, loader), name);
                assertEquals(RuntimeException.class, error.getCause().getClass(), name);
                assertEquals("Cannot load org.apache.xmlbeans.impl.SchemaTypeSystemImpl: make sure xbean.jar is on the classpath.",
                    error.getCause().getMessage(), name);
            }
        }
    }
}
