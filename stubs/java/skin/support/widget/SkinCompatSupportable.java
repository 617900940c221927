// Stand-in (stubs/): Android-skin-support's SkinCompatSupportable, a view that follows skin changes.
package skin.support.widget;

public interface SkinCompatSupportable {
    void applySkin();
}
