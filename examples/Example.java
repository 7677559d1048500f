/*
 * Fetches the RequiredIcd rules through getInstance and prints each of the four ICD-required flags
 * and the default ICD code to standard output.
 */
import com.melratro.medical.requiredicd.RequiredIcd;

public class Example {

    public static void main(String[] args) throws Exception {
        // getInstance can throw checked exceptions, so main declares Exception.
        RequiredIcd rules = RequiredIcd.getInstance();
        System.out.println("consult: " + rules.getConsultIcdRequired());
        System.out.println("sadt: " + rules.getSADTIcdRequired());
        System.out.println("intern: " + rules.getInternIcdRequired());
        System.out.println("closebatch: " + rules.getCloseBacthRequired());
        System.out.println("defaulticd: " + rules.getDefaultIcd());
    }
}
