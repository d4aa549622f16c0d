/*
 * Tests the three type system holders: each must fail static initialization when the XMLBeans
 * runtime is not visible, and each type system must carry its holder's package name and parse and
 * validate a small document of its schema.
 */
package schemaorg_apache_xmlbeans.system;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.URL;
import java.net.URLClassLoader;
import javax.xml.namespace.QName;
import org.apache.xmlbeans.SchemaTypeSystem;
import org.apache.xmlbeans.XmlObject;
import org.junit.jupiter.api.Test;

class TypeSystemHolderTest
{
    /**
     * Indexes 0, 1 and 2 belong to the names, numbers and dates tests; the initialization test
     * walks all three.
     */
    private static final String[] NAMES = {
        "s1E91DF086F376201142332B90E07E7FB", "s201396FB585000C771A01656A7C189E4", "sD16C6CA1B72B26A72DE45FA9B45531D4"
    };

    @Test
    void holderWithoutXmlBeansOnItsClassPathFailsToInitialize() throws Exception
    {
        // The location is where the compiled holders come from; the test relies on it not also
        // holding the XMLBeans runtime.
        URL classes = schemaorg_apache_xmlbeans.system.s1E91DF086F376201142332B90E07E7FB.TypeSystemHolder.class
            .getProtectionDomain().getCodeSource().getLocation();
        for (String name : NAMES)
        {
            // A fresh loader for each holder, parented on the platform loader instead of the
            // application loader, keeps the test class path out of lookup so each holder
            // initializes on its own; try-with-resources closes it.
            try (URLClassLoader loader = new URLClassLoader(new URL[] { classes }, ClassLoader.getPlatformClassLoader()))
            {
                String holder = "schemaorg_apache_xmlbeans.system." + name + ".TypeSystemHolder";
                // Passing true forces static initialization, so the missing runtime surfaces
                // there, wrapped in ExceptionInInitializerError.
                ExceptionInInitializerError error = assertThrows(ExceptionInInitializerError.class,
                    () -> Class.forName(holder, true, loader), name);
                // Comparing classes exactly, not with instanceof, makes any subclass of
                // RuntimeException fail the test.
                assertEquals(RuntimeException.class, error.getCause().getClass(), name);
                assertEquals("Cannot load org.apache.xmlbeans.impl.SchemaTypeSystemImpl: make sure xbean.jar is on the classpath.",
                    error.getCause().getMessage(), name);
            }
        }
    }

    @Test
    void namesTypeSystem() throws Exception
    {
        checkTypeSystem(schemaorg_apache_xmlbeans.system.s1E91DF086F376201142332B90E07E7FB.TypeSystemHolder.typeSystem,
            NAMES[0], "urn:example:names", "names", "<name>Ada</name><name>Alan</name>");
    }

    @Test
    void numbersTypeSystem() throws Exception
    {
        checkTypeSystem(schemaorg_apache_xmlbeans.system.s201396FB585000C771A01656A7C189E4.TypeSystemHolder.typeSystem,
            NAMES[1], "urn:example:numbers", "numbers", "<number>1</number><number>-20</number>");
    }

    @Test
    void datesTypeSystem() throws Exception
    {
        checkTypeSystem(schemaorg_apache_xmlbeans.system.sD16C6CA1B72B26A72DE45FA9B45531D4.TypeSystemHolder.typeSystem,
            NAMES[2], "urn:example:dates", "dates", "<date>2026-01-31</date><date>1999-12-01</date>");
    }

    // The type system is named after its holder, parses a document of its schema to its document type
    // and validates it; an element that the schema does not declare still parses but fails validation.
    private static void checkTypeSystem(SchemaTypeSystem typeSystem, String name, String namespace, String root,
        String items) throws Exception
    {
        assertEquals("schemaorg_apache_xmlbeans.system." + name, typeSystem.getName());
        // For the names test this gives <names xmlns="urn:example:names">, so every item falls in
        // the schema's namespace by default.
        String open = "<" + root + " xmlns=\"" + namespace + "\">";
        String close = "</" + root + ">";

        XmlObject document = typeSystem.parse(open + items + close, null, null);
        // The expected type is looked up by the root element's qualified name, the same name the
        // parse sees.
        assertEquals(typeSystem.findDocumentType(new QName(namespace, root)), document.schemaType());
        assertTrue(document.validate());

        // The <other/> child sits in the default namespace after the valid items, so the text
        // stays well-formed and the root element is unchanged.
        XmlObject mistaken = typeSystem.parse(open + items + "<other/>" + close, null, null);
        assertEquals(document.schemaType(), mistaken.schemaType());
        assertFalse(mistaken.validate());
    }
}
