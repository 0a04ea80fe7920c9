/*
 * Exposes, through the Restrictions interface, one static restriction table that all instances
 * share; it starts empty and nothing shown adds to it.
 */
import com.contivo.mixedruntime.model.Restrictions;

public class T_Restriction_Transform_Validate_PROCUREMENT_X12_4010_846_IF_LINE implements Restrictions {

public static final java.util.Map<String, String[][]> RESTRICTIONS = new java.util.HashMap<String, String[][]>();



public T_Restriction_Transform_Validate_PROCUREMENT_X12_4010_846_IF_LINE() {
                 }


@Override
public java.util.Map<String, String[][]> getRestrictions() {
                // Callers get the shared map itself, not a copy.
                return RESTRICTIONS;
}


}
