/*
 * Tests MyClusterer's static model across calls: before any load, classify gives -1; a saved
 * two-cluster hierarchical model loads and assigns rows as the model does; loading a non-model
 * object fails without dropping the loaded model.
 */
package lorberio;

import static org.junit.Assert.assertEquals;

import java.io.FileReader;

import org.junit.Test;

import weka.clusterers.HierarchicalClusterer;
import weka.core.Instances;
import weka.core.SerializationHelper;

public class MyClustererTest {

    // One method, in order: MyClusterer keeps a static model.
    @Test
    public void loadsModelAndClustersRows() throws Exception {
        double[] near = {0, 0.5};
        double[] far = {9, 8.5};
        assertEquals("Hello", new MyClusterer().sayHello());
        // With no model loaded yet, classify below also returns -1.
        assertEquals(-1, MyClusterer.loadmodel("target/missing"));
        assertEquals(-1, MyClusterer.classify(near));

        Instances data = new Instances(new FileReader("example/data.arff"));
        HierarchicalClusterer model = new HierarchicalClusterer();
        model.setNumClusters(2);
        model.buildClusterer(data);
        // The model is saved to disk so that loadmodel reads it back.
        SerializationHelper.write("target/test.model", model);
        assertEquals(1, MyClusterer.loadmodel("target/test.model"));
        int farCluster = model.clusterInstance(data.instance(3));
        assertEquals(model.clusterInstance(data.instance(0)), MyClusterer.classify(near));
        assertEquals(farCluster, MyClusterer.classify(far));
        // A three-value row, unlike the two-value rows above, returns -1.
        assertEquals(-1, MyClusterer.classify(new double[] {0, 0.5, 3}));

        SerializationHelper.write("target/string.ser", "text");
        // A serialized string gives -1, yet the next line shows the earlier model still answers.
        assertEquals(-1, MyClusterer.loadmodel("target/string.ser"));
        assertEquals(farCluster, MyClusterer.classify(far));
    }
}
