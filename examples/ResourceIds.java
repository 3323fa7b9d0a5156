import galralin.galralin.R;

/** Reads ids from R as the app's code does. */
public class ResourceIds {
    public static void main(String[] args) {
        print("R.layout.boardpanel", R.layout.boardpanel);
        print("R.string.app_name", R.string.app_name);
        print("R.attr.cameraZoom", R.styleable.MapAttrs[R.styleable.MapAttrs_cameraZoom]);
    }

    private static void print(String name, int id) {
        System.out.printf("%s = 0x%08x%n", name, id);
    }
}
