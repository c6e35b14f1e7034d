/*
 * Checks that generated codes carry the "CARM-" prefix, pass validation, embed a time-based UUID
 * and differ per call, and that validation rejects malformed input.
 */
package es.torrinix.csv_uuid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.util.UUID;

import org.junit.Test;

public class CsvCarmGeneratorTest {

    @Test
    public void generaCsvValidoConUuidDeTiempo() {
        String csv = CsvCarmGenerator.generate();
        assertTrue(csv.startsWith("CARM-"));
        assertTrue(CsvCarmGenerator.isValid(csv));
        // Skipping the five-character prefix leaves the UUID, and version 1 marks it as
        // time-based.
        assertEquals(1, UUID.fromString(csv.substring(5)).version());
        assertNotEquals(csv, CsvCarmGenerator.generate());
    }

    @Test
    public void validaSoloCsvBienFormados() {
        assertTrue(CsvCarmGenerator.isValid("CARM-0a1b2c3d-4e5f-11ee-8abc-0123456789ab"));
        assertTrue(CsvCarmGenerator.isValid("CARM-0A1B2C3D-4E5F-11EE-8ABC-0123456789AB"));
        assertFalse(CsvCarmGenerator.isValid(null));
        // The prefix must be uppercase, although the hex digits may be either case.
        assertFalse(CsvCarmGenerator.isValid("carm-0a1b2c3d-4e5f-11ee-8abc-0123456789ab"));
        // The last group has eleven hex digits instead of twelve.
        assertFalse(CsvCarmGenerator.isValid("CARM-0a1b2c3d-4e5f-11ee-8abc-0123456789a"));
    }
}
