Application("shop", [
  Section("data", [
    EntityNoSuper("Person", [
      Property("name", Simple(), SimpleSort("String"), [SimpleAnno("id")]),
      PropertyNoAnno("age", Simple(), SimpleSort("Int"))
    ]),
    EntityNoSuper("Order", [
      PropertyNoAnno("total", Simple(), SimpleSort("Int")),
      PropertyNoAnno("customer", Ref(), SimpleSort("Person"))
    ])
  ])
])
