// Stand-in for JEI's IIngredientType: a kind of ingredient JEI shows.
package mezz.jei.api.ingredients;
public interface IIngredientType<T> {}
