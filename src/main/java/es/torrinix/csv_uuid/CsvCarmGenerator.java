package es.torrinix.csv_uuid;

import com.fasterxml.uuid.EthernetAddress;
import com.fasterxml.uuid.Generators;
import com.fasterxml.uuid.impl.TimeBasedGenerator;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Generador de CSV para la CARM.
 */
public class CsvCarmGenerator {

    /**
     * Prefijo con el que empieza todo CSV generado.
     */
    private static final String PREFIX = "CARM-";


    /**
     * Genera un CSV único.
     */
    public static String generate() {

        // Builds a time-based UUID tied to this host's network interface address.
        TimeBasedGenerator gen = Generators.timeBasedGenerator(EthernetAddress.fromInterface());
        return PREFIX + gen.generate().toString();
    }

    /**
     * Indica si un CSV es válido (generado por la CARM).
     * @param csv CSV a validar.
     * @return TRUE si el CSV es válido para la CARM. FALSE si no.
     */
    public static boolean isValid(String csv) {

        if ((null == csv) || !csv.startsWith(PREFIX)) {
            return false;
        }

        String id = csv.substring(PREFIX.length());

        // The anchors require the whole remainder to be one 8-4-4-4-12 hex UUID in either letter
        // case. The version and variant digits are not checked, so any UUID-shaped text passes,
        // not only time-based ones.
        Pattern p = Pattern.compile("^[0-9abcdefABCDEF]{8}-[0-9abcdefABCDEF]{4}-[0-9abcdefABCDEF]{4}-[0-9abcdefABCDEF]{4}-[0-9abcdefABCDEF]{12}$");
        // Trimming lets whitespace around the UUID part pass, but the prefix check above is
        // case-sensitive and has no trim, so leading spaces or "carm-" are rejected.
        Matcher m = p.matcher(id.trim());
        return m.find();
    }

    public static void main(String[] args) {

        System.out.println("Generador de CSV para la CARM");
        // With arguments it only validates them; with none it prints one new CSV.
        if (0 < args.length) {
            for (int i = 0; i < args.length; i++) {
                System.out.print("  * Comprobando CSV='" + args[i] + "'");
                System.out.print(" => Resultado: ");
                System.out.println(isValid(args[i])? "OK" : "KO");
            }
            System.out.println();
        } else {
            System.out.println("  * Nuevo CSV = " + generate() + "\n");
        }
    }
}
