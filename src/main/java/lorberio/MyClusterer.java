/*
 * Reads a saved Weka hierarchical clusterer from a file into shared static state, then assigns
 * numeric vectors to its clusters. loadmodel must succeed before classify gives a cluster index;
 * failures in either method return -1.
 */
package lorberio;

import weka.clusterers.HierarchicalClusterer;
import weka.core.Instance;
import weka.core.SerializationHelper;

/*
 Clusterer using a model saved on disk
 */
public class MyClusterer {

    /**
     * Set only after a successful read, so classify refuses to run until a model exists.
     */
    private static boolean loaded;
    private static HierarchicalClusterer cltr;

    public static int loadmodel(String model) {
        try {
            cltr = (HierarchicalClusterer) SerializationHelper.read(model);
            System.out.println("JVM Cluster Model loaded...");
            loaded = true;
            System.out.println("JVM Number of clusters:"+cltr.getNumClusters());
            return 1;
        } catch (Exception e) {
            System.err.println("JVM Error: Cant load model");
            return -1;
        }
    }

    public String sayHello() {
        return "Hello";
    }

    public static int classify(double[] values) {
        if (loaded) {
            try {
                // Wraps the values in an instance of weight 1.0 and returns the clusterer's index.
                return cltr.clusterInstance(new Instance(1.0, values));
            } catch (Exception e) {
                System.err.println("JVM Error: Cant classify");
                return -1;
            }
        } else {
            // Same -1 as a failed classification, so callers cannot tell the two apart.
            return -1;
        }
    }
}
