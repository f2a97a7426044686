package menu;

/** A menu as the menu callbacks see it. */
public interface MenuModel {
}
