// The host's part, done by this start (see README): it loads the map's inputs, runs the map and
// writes the target XML on standard output, then the run's messages on standard error.
import com.contivo.mixedruntime.common.Context;
import com.contivo.mixedruntime.model.Output;

import fj.P;

import java.io.FileInputStream;
import java.util.List;

public class RunMap {

    /** Arguments: the settings file, then one or more flat files; each flat file is one run. */
    public static void main(String[] args) throws Exception {
        // The settings file alone is not enough: at least one flat file must follow, else the
        // usage line is printed and the process exits with status 2.
        if (args.length < 2) {
            System.err.println("usage: RunMap SETTINGS.xml FLATFILE...");
            System.exit(2);
        }
        // Both inputs and the transform are built once, on the first flat file, and reused by
        // every later run.
        In_Transform_Validate_PROCUREMENT_X12_4010_846_IF_LINE0 flatFile = null;
        In_Transform_Validate_PROCUREMENT_X12_4010_846_IF_LINE1 settings = null;
        Transform_Validate_PROCUREMENT_X12_4010_846_IF_LINE transform = new Transform_Validate_PROCUREMENT_X12_4010_846_IF_LINE();
        boolean failed = false;
        // The loop stops at the first failed run, so flat files after it are never run.
        for (int i = 1; i < args.length && !failed; i++) {
            // Each run gets a fresh Context, which the finally block shuts down whether or not the
            // run failed.
            Context context = new Context();
            try {
                if (flatFile == null) {
                    flatFile = new In_Transform_Validate_PROCUREMENT_X12_4010_846_IF_LINE0(new FileInputStream(args[i]),
                            P.<Class<?>, Class<?>>p(In_Transform_Validate_PROCUREMENT_X12_4010_846_IF_LINE0Lexer.class,
                                    In_Transform_Validate_PROCUREMENT_X12_4010_846_IF_LINE0Parser.class), 0, false);
                    settings = new In_Transform_Validate_PROCUREMENT_X12_4010_846_IF_LINE1(new FileInputStream(args[0]), 0, false);
                } else {
                    // Later runs point the existing inputs at new streams and reset them; the
                    // settings file is opened again because its earlier stream has already been
                    // read.
                    flatFile.setSource(new FileInputStream(args[i]));
                    flatFile.reset(0);
                    settings.setSource(new FileInputStream(args[0]));
                    settings.reset(1);
                }
                transform.initializeTransform(context, flatFile, settings);
                // The output encoding is the first entry of the transform's targetEncodings list;
                // a missing or empty list throws here and so fails the run.
                String encoding = ((List<?>) transform.getProperty("targetEncodings")).get(0).toString();
                Out_Transform_Validate_PROCUREMENT_X12_4010_846_IF_LINE0.run(new Output(System.out, encoding), transform,
                        transform.getDataMap(), context);
            } catch (Exception e) {
                System.err.println("The run of " + args[i] + " failed: " + e);
                failed = true;
            } finally {
                // The run's messages are printed even after a failure, and before the context is
                // shut down.
                for (Context.Message message : context.getMessages()) {
                    System.err.println(message);
                }
                context.shutdown();
            }
        }
        // Status 1 when a run failed; otherwise main just returns.
        if (failed) {
            System.exit(1);
        }
    }
}
