package cd

import org.junit.Assert.assertEquals
import org.junit.Test

class ParametersTest {

    @Test
    fun startsEmptyAndPrintsItsValues() {
        val parameters = a_2("ignored")
        parameters.a.add(1)

        assertEquals("DefinitionParameters[1]", parameters.toString())
        assertEquals("DefinitionParameters[]", a_2().toString())
    }
}
