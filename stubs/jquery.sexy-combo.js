/*
 * Stand-in for the jQuery "sexy_combo" plugin that SxCombo drives; no registry serves the real
 * one. Written from what SxComboJsImpl calls: $(container).sexy_combo(settings) builds, inside the
 * container div, a text input and a list that opens from it, and a hidden select that holds the
 * items. $(container).sexy_combo(name, arg) runs one of the methods below. The list shows the
 * items as of the last create or update. destroy keeps the select and its items for the next
 * create, and does nothing on a combo already destroyed.
 */
(function ($) {
  function values(c) {
    return $.map(c.select[0].options, function (option) { return option.value; });
  }

  var methods = {
    destroy: function (c, removeInput) {
      if (c) {
        c.list.remove();
        c.input.off("click");
        if (removeInput) {
          c.input.remove();
        }
        c.box.removeData("sexy_combo");
      }
    },
    add: function (c, value) {
      $("<option>").val(value).text(value).appendTo(c.select);
    },
    remove: function (c, value) {
      c.select.children("option").filter(function () { return this.value === value; }).remove();
    },
    update: function (c) {
      c.list.empty();
      $.each(values(c), function (i, value) {
        $("<li>").text(value).css({ padding: "2px 4px", cursor: "pointer" }).on("click", function () {
          methods.setSelected(c, value);
          c.list.hide();
          if (c.settings.onSelect) {
            c.settings.onSelect(value);
          }
        }).appendTo(c.list);
      });
    },
    getSelected: function (c) {
      return c.input.val();
    },
    setSelected: function (c, value) {
      c.select.val(value);
      c.input.val(value);
    },
    indexOf: function (c, value) {
      return values(c).indexOf(value);
    },
    getCount: function (c) {
      return c.select[0].options.length;
    },
    getItem: function (c, index) {
      return values(c)[index];
    }
  };

  $.fn.sexy_combo = function (settings, arg) {
    if (typeof settings === "string") {
      return methods[settings](this.data("sexy_combo"), arg);
    }
    return this.each(function () {
      var box = $(this).css({ position: "relative", display: "inline-block" });
      var select = box.children("select");
      if (!select.length) {
        select = $("<select>").hide().appendTo(box);
      }
      var input = box.children("input");
      if (!input.length) {
        input = $("<input type='text'>").appendTo(box);
      }
      var c = {
        box: box,
        select: select,
        settings: settings,
        input: input.addClass(settings.skin).attr("placeholder", settings.emptyText)
            .val(settings.initialValue),
        list: $("<ul>").hide().css({ position: "absolute", zIndex: 1, left: 0, right: 0, margin: 0,
            padding: 0, listStyle: "none", background: "#fff", border: "1px solid #999" }).appendTo(box)
      };
      input.on("click", function () { c.list.toggle(); });
      box.data("sexy_combo", c);
      methods.update(c);
    });
  };
})(jQuery);
